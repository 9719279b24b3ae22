/*
 * ButterKnife binder that creates a WebsActivity_ViewBinding, which looks up and assigns the
 * target's views from source.
 */
package com.zl.lvshi.view.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebsActivity_ViewBinder implements ViewBinder<WebsActivity> {
  @Override
  public Unbinder bind(Finder finder, WebsActivity target, Object source) {
    return new WebsActivity_ViewBinding<>(target, finder, source);
  }
}
