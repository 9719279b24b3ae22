/*
 * Lets ButterKnife bind an UpdatePswdActivity by creating an UpdatePswdActivity_ViewBinding and
 * returning it as the Unbinder the caller later releases.
 */
package com.zl.lvshi.view.ui.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdatePswdActivity_ViewBinder implements ViewBinder<UpdatePswdActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdatePswdActivity target, Object source) {
    return new UpdatePswdActivity_ViewBinding<>(target, finder, source);
  }
}
