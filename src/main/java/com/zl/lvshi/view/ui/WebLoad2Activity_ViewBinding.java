/*
 * Binds a WebLoad2Activity's topbar and emptyview fields to the views with matching ids in source,
 * and sets both back to null on unbind. After unbind, target is null, so a second unbind throws
 * IllegalStateException.
 */
package com.zl.lvshi.view.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.RYEmptyView;
import com.zl.lvshi.view.widget.Topbar;

public class WebLoad2Activity_ViewBinding<T extends WebLoad2Activity> implements Unbinder {
  protected T target;

  public WebLoad2Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.emptyview = finder.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", RYEmptyView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topbar = null;
    target.emptyview = null;

    this.target = null;
  }
}
