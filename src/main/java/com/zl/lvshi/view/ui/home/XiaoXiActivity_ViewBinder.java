/*
 * Binds a XiaoXiActivity by building a XiaoXiActivity_ViewBinding, which does its lookups at once
 * and is returned as the Unbinder.
 */
package com.zl.lvshi.view.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XiaoXiActivity_ViewBinder implements ViewBinder<XiaoXiActivity> {
  @Override
  public Unbinder bind(Finder finder, XiaoXiActivity target, Object source) {
    return new XiaoXiActivity_ViewBinding<>(target, finder, source);
  }
}
