/*
 * Looks up the list screen's top bar and list view in a source hierarchy when constructed and
 * writes them into the target's fields; unbind later clears them.
 */
package com.zl.lvshi.view.ui.home;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;

public class XiaoXiListActivity_ViewBinding<T extends XiaoXiListActivity> implements Unbinder {
  protected T target;

  public XiaoXiListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.topbar = null;
    target.list = null;

    this.target = null;
  }
}
