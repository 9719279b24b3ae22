/*
 * Looks up the seven views AnLiFragment uses by id in source and stores each in its field. unbind
 * later nulls those same fields and drops the target. The binding can therefore be cleared only
 * once.
 */
package com.zl.lvshi.view.ui.anli;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.RYEmptyView;
import com.zl.lvshi.view.widget.Topbar;

public class AnLiFragment_ViewBinding<T extends AnLiFragment> implements Unbinder {
  protected T target;

  public AnLiFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view is of another type.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RYEmptyView.class);
    target.listLeft = finder.findRequiredViewAsType(source, R.id.list_left, "field 'listLeft'", ListView.class);
    target.refreshLeft = finder.findRequiredViewAsType(source, R.id.refresh_left, "field 'refreshLeft'", BGARefreshLayout.class);
    target.lvRight = finder.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ListView.class);
    target.refreshRight = finder.findRequiredViewAsType(source, R.id.refresh_right, "field 'refreshRight'", BGARefreshLayout.class);
    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.swiplayout = finder.findRequiredViewAsType(source, R.id.swipref, "field 'swiplayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyView = null;
    target.listLeft = null;
    target.refreshLeft = null;
    target.lvRight = null;
    target.refreshRight = null;
    target.topbar = null;
    target.swiplayout = null;

    // Dropping the target marks the binding as cleared.
    this.target = null;
  }
}
