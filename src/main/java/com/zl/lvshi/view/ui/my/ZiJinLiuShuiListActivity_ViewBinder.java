/*
 * Gives Butter Knife the binding for ZiJinLiuShuiListActivity: bind returns a ViewBinding whose
 * unbind later clears the views it set.
 */
package com.zl.lvshi.view.ui.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZiJinLiuShuiListActivity_ViewBinder implements ViewBinder<ZiJinLiuShuiListActivity> {
  @Override
  public Unbinder bind(Finder finder, final ZiJinLiuShuiListActivity target, Object source) {
    return new ZiJinLiuShuiListActivity_ViewBinding<>(target, finder, source);
  }
}
