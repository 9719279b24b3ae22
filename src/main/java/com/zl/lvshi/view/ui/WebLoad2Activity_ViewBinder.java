/*
 * Wraps the target in a new WebLoad2Activity_ViewBinding, whose constructor looks up its views
 * right away; the returned Unbinder clears them later.
 */
package com.zl.lvshi.view.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebLoad2Activity_ViewBinder implements ViewBinder<WebLoad2Activity> {
  @Override
  public Unbinder bind(Finder finder, WebLoad2Activity target, Object source) {
    return new WebLoad2Activity_ViewBinding<>(target, finder, source);
  }
}
