/*
 * Binds a XiaoXiListActivity by building a XiaoXiListActivity_ViewBinding and returning it as the
 * Unbinder.
 */
package com.zl.lvshi.view.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XiaoXiListActivity_ViewBinder implements ViewBinder<XiaoXiListActivity> {
  @Override
  public Unbinder bind(Finder finder, XiaoXiListActivity target, Object source) {
    return new XiaoXiListActivity_ViewBinding<>(target, finder, source);
  }
}
