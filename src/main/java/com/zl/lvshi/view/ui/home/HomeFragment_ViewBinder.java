/*
 * Binds a HomeFragment by building a HomeFragment_ViewBinding, which does all lookups in its
 * constructor and is returned as the Unbinder.
 */
package com.zl.lvshi.view.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
