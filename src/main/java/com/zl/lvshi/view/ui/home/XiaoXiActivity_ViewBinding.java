/*
 * Looks up every view the notice summary screen uses in the source and stores each one in the
 * matching activity field. The three category rows are also wired to the activity's onViewClicked.
 * Binding finishes in the constructor, so the activity can use its fields right after binding.
 * unbind clears the fields, detaches the three row listeners and drops the target, and it may run
 * only once.
 */
package com.zl.lvshi.view.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class XiaoXiActivity_ViewBinding<T extends XiaoXiActivity> implements Unbinder {
  protected T target;

  /**
   * The three row views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View llFuwuxiaoxiView;

  private View llGonggaoView;

  private View llHuodongView;

  public XiaoXiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given type. The
    // quoted description names the field in that error.
    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.ivHeader = finder.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvXitong = finder.findRequiredViewAsType(source, R.id.tv_xitong, "field 'tvXitong'", TextView.class);
    target.tvTime2 = finder.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvXitong3 = finder.findRequiredViewAsType(source, R.id.tv_xitong3, "field 'tvXitong3'", TextView.class);
    target.tvTime3 = finder.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    // The description names both the field and onViewClicked, since this row is needed for the
    // field and the click binding.
    view = finder.findRequiredView(source, R.id.ll_fuwuxiaoxi, "field 'llFuwuxiaoxi' and method 'onViewClicked'");
    target.llFuwuxiaoxi = finder.castView(view, R.id.ll_fuwuxiaoxi, "field 'llFuwuxiaoxi'", LinearLayout.class);
    llFuwuxiaoxiView = view;
    // The listener is debounced, so a rapid repeat tap is dropped. All three rows call the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the row above: required lookup, cast into the field, keep the view, attach a
    // debounced click.
    view = finder.findRequiredView(source, R.id.ll_gonggao, "field 'llGonggao' and method 'onViewClicked'");
    target.llGonggao = finder.castView(view, R.id.ll_gonggao, "field 'llGonggao'", LinearLayout.class);
    llGonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third row, wired the same way as the other two.
    view = finder.findRequiredView(source, R.id.ll_huodong, "field 'llHuodong' and method 'onViewClicked'");
    target.llHuodong = finder.castView(view, R.id.ll_huodong, "field 'llHuodong'", LinearLayout.class);
    llHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three content text views come after the rows. Lookup order does not matter because each
    // lookup is independent.
    target.tvGonggaoContent = finder.findRequiredViewAsType(source, R.id.tv_gonggao_content, "field 'tvGonggaoContent'", TextView.class);
    target.tvHuodongTongzhi = finder.findRequiredViewAsType(source, R.id.tv_huodong_tongzhi, "field 'tvHuodongTongzhi'", TextView.class);
    target.tvXiaoxi = finder.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tvXiaoxi'", TextView.class);
    // Swipe layout the activity uses for pull-to-refresh and whose refreshing state it clears
    // after each answer.
    target.swiplayout = finder.findRequiredViewAsType(source, R.id.swiplayout, "field 'swiplayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topbar = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvXitong = null;
    target.tvTime2 = null;
    target.tvXitong3 = null;
    target.tvTime3 = null;
    target.llFuwuxiaoxi = null;
    target.llGonggao = null;
    target.llHuodong = null;
    target.tvGonggaoContent = null;
    target.tvHuodongTongzhi = null;
    target.tvXiaoxi = null;
    target.swiplayout = null;

    // Removing the listeners stops the row views from still calling the cleared activity.
    llFuwuxiaoxiView.setOnClickListener(null);
    llFuwuxiaoxiView = null;
    llGonggaoView.setOnClickListener(null);
    llGonggaoView = null;
    llHuodongView.setOnClickListener(null);
    llHuodongView = null;

    // Nulling the target last is what makes a later unbind fail the check above.
    this.target = null;
  }
}
