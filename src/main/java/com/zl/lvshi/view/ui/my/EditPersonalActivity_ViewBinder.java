/*
 * Builds an EditPersonalActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder used to release those views later.
 */
package com.zl.lvshi.view.ui.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditPersonalActivity_ViewBinder implements ViewBinder<EditPersonalActivity> {
  @Override public Unbinder bind(Finder finder, EditPersonalActivity target, Object source) {
    return new EditPersonalActivity_ViewBinding<>(target, finder, source);
  }
}
