/*
 * Looks up the topbar and list views of a ZiJinLiuShuiListActivity at construction and writes them
 * into the activity's fields, and unbind nulls them again. The required lookups throw if the
 * layout lacks either id or holds a view of another type.
 */
package com.zl.lvshi.view.ui.my;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;

public class ZiJinLiuShuiListActivity_ViewBinding<T extends ZiJinLiuShuiListActivity> implements Unbinder {
  protected T target;

  public ZiJinLiuShuiListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topbar = null;
    target.list = null;

    this.target = null;
  }
}
