/*
 * Builds a ChongZhiActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder that later releases the views.
 */
package com.zl.lvshi.view.ui.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChongZhiActivity_ViewBinder implements ViewBinder<ChongZhiActivity> {
  @Override public Unbinder bind(Finder finder, ChongZhiActivity target, Object source) {
    return new ChongZhiActivity_ViewBinding<>(target, finder, source);
  }
}
