/*
 * Adapter that ButterKnife's ViewBinder interface calls to bind a BindPhoneActivity; it only
 * constructs the BindPhoneActivity_ViewBinding, which does all the view lookups.
 */
package com.zl.lvshi.view.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneActivity_ViewBinder implements ViewBinder<BindPhoneActivity> {
  @Override public Unbinder bind(final Finder finder, BindPhoneActivity target, Object source) {
    return new BindPhoneActivity_ViewBinding<BindPhoneActivity>(target, finder, source);
  }
}
