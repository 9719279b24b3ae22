/*
 * Butter Knife entry point for ForgetPswdActivity: bind returns a new
 * ForgetPswdActivity_ViewBinding, which does the view lookups and acts as the Unbinder.
 */
package com.zl.lvshi.view.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPswdActivity_ViewBinder
    implements ViewBinder<ForgetPswdActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPswdActivity target, Object source) {
    return new ForgetPswdActivity_ViewBinding<>(target, finder, source);
  }
}
