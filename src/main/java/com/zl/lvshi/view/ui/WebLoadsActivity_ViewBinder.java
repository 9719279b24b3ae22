/*
 * Wraps the target in a new WebLoadsActivity_ViewBinding, whose constructor assigns its views
 * right away; the returned Unbinder clears them.
 */
package com.zl.lvshi.view.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebLoadsActivity_ViewBinder implements ViewBinder<WebLoadsActivity> {
  @Override
  public Unbinder bind(Finder finder, WebLoadsActivity target, Object source) {
    return new WebLoadsActivity_ViewBinding<>(target, finder, source);
  }
}
