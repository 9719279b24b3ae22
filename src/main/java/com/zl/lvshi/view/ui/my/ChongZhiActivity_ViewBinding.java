/*
 * Binds ChongZhiActivity's views from a source hierarchy. Display views get a typed lookup only.
 * The confirm button and both payment rows also get a click listener that forwards to the target's
 * onViewClicked. Those three views are kept in private fields so unbind can detach their
 * listeners. unbind nulls every bound field, removes the listeners and then drops the target.
 */
package com.zl.lvshi.view.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;

public class ChongZhiActivity_ViewBinding<T extends ChongZhiActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields holds one view that was given a click listener, kept only so unbind
   * can remove it.
   */
  private View view2131689697;

  private View view2131689693;

  private View view2131689695;

  public ChongZhiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for the three clickable views, which are looked up untyped first so the same
    // reference can be cast for the field and given a listener.
    View view;
    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.recycle = finder.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", GridView.class);
    target.imagePayZhifubao = finder.findRequiredViewAsType(source, R.id.image_pay_zhifubao, "field 'imagePayZhifubao'", ImageView.class);
    target.imageSelectStatusBalance = finder.findRequiredViewAsType(source, R.id.image_select_status_balance, "field 'imageSelectStatusBalance'", ImageView.class);
    // The description string names both the field and the click method, so a failed required
    // lookup reports which binding needed this id.
    view = finder.findRequiredView(source, R.id.bt_chongzhi, "field 'btChongzhi' and method 'onViewClicked'");
    target.btChongzhi = finder.castView(view, R.id.bt_chongzhi, "field 'btChongzhi'", Button.class);
    view2131689697 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, which passes the
    // clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay' and method 'onViewClicked'");
    target.llZhifubaoPay = finder.castView(view, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay'", LinearLayout.class);
    view2131689693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weixin_pay, "field 'llWeixinPay' and method 'onViewClicked'");
    target.llWeixinPay = finder.castView(view, R.id.ll_weixin_pay, "field 'llWeixinPay'", LinearLayout.class);
    view2131689695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.topbar = null;
    target.recycle = null;
    target.imagePayZhifubao = null;
    target.imageSelectStatusBalance = null;
    target.btChongzhi = null;
    target.llZhifubaoPay = null;
    target.llWeixinPay = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the target after unbinding.
    view2131689697.setOnClickListener(null);
    view2131689697 = null;
    view2131689693.setOnClickListener(null);
    view2131689693 = null;
    view2131689695.setOnClickListener(null);
    view2131689695 = null;

    // Clearing target marks this binding as used; any further unbind call throws
    // IllegalStateException.
    this.target = null;
  }
}
