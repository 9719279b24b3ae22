/*
 * Looks up the fragment's list, address text, image, message row and swipe layout in the source
 * and writes them into the fragment's fields. Clicks on the address text and on the message row
 * both go to onViewClicked. unbind reverses this once: it nulls the fields, detaches both
 * listeners and drops the target.
 */
package com.zl.lvshi.view.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.lvshi.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener after the fragment's own field has been
   * nulled.
   */
  private View tvAddrView;

  private View rlXiaoxiView;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    // findRequiredView throws if the id is absent; the description names both the field and the
    // click method for that error.
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr' and method 'onViewClicked'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    tvAddrView = view;
    // Clicks are debounced, so a rapid second tap is ignored. Both bound views call the same
    // onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCir = finder.findRequiredViewAsType(source, R.id.iv_cir, "field 'ivCir'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_xiaoxi, "field 'rlXiaoxi' and method 'onViewClicked'");
    target.rlXiaoxi = finder.castView(view, R.id.rl_xiaoxi, "field 'rlXiaoxi'", RelativeLayout.class);
    rlXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swiplayout = finder.findRequiredViewAsType(source, R.id.swiplayout, "field 'swiplayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of failing on
    // the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.tvAddr = null;
    target.ivCir = null;
    target.rlXiaoxi = null;
    target.swiplayout = null;

    tvAddrView.setOnClickListener(null);
    tvAddrView = null;
    rlXiaoxiView.setOnClickListener(null);
    rlXiaoxiView = null;

    this.target = null;
  }
}
