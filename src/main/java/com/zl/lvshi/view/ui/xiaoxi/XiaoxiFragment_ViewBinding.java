/*
 * Finds the top bar, list and SwipeRefreshLayout in the given source and stores them in a
 * XiaoxiFragment's fields, and unbind sets all three back to null and drops the target.
 * XiaoxiFragment keeps the returned Unbinder and calls unbind in onDestroyView. After that, its
 * onRefreshEnd null check skips the cleared refresh layout.
 */
package com.zl.lvshi.view.ui.xiaoxi;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;

public class XiaoxiFragment_ViewBinding<T extends XiaoxiFragment> implements Unbinder {
  protected T target;

  public XiaoxiFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.swiplayout = finder.findRequiredViewAsType(source, R.id.swrefresh, "field 'swiplayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topbar = null;
    target.list = null;
    target.swiplayout = null;

    this.target = null;
  }
}
