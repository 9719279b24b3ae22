/*
 * Hands the target, finder and source to QiYeRegisterActivity_ViewBinding, which does the lookups
 * and is returned as the Unbinder; no Resources are read here.
 */
package com.zl.lvshi.view.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QiYeRegisterActivity_ViewBinder implements ViewBinder<QiYeRegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, QiYeRegisterActivity target, Object source) {
    return new QiYeRegisterActivity_ViewBinding<>(target, finder, source);
  }
}
