/*
 * Gives Butter Knife the binding for XiaoxiFragment: bind builds the ViewBinding and returns it as
 * the fragment's Unbinder.
 */
package com.zl.lvshi.view.ui.xiaoxi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XiaoxiFragment_ViewBinder implements ViewBinder<XiaoxiFragment> {
  @Override
  public Unbinder bind(Finder finder, final XiaoxiFragment target, Object source) {
    return new XiaoxiFragment_ViewBinding<>(target, finder, source);
  }
}
