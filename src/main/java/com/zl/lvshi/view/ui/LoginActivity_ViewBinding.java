/*
 * Binds LoginActivity's ten view fields from source. Clicks on five of them (bt,
 * tv_forget_password, tv_register, ll_weixin, ll_qq) are routed to onViewClicked through
 * debouncing listeners. Each clickable view is kept in its own field so unbind can remove its
 * listener. unbind nulls the activity's fields, clears the listeners and drops target, so it works
 * once; a second call throws IllegalStateException.
 */
package com.zl.lvshi.view.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View btView;

  private View tvForgetPasswordView;

  private View tvRegisterView;

  private View llWeixinView;

  private View llQqView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The clickable view is found as a plain View and then cast into the Button field, so one
    // reference serves the field, btView and the listener. A missing id or wrong type throws,
    // naming both the field and the method.
    View view = finder.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = finder.castView(view, R.id.bt, "field 'bt'", Button.class);
    btView = view;
    // All five listeners call the same onViewClicked, which branches on view id; a click arriving
    // while an earlier one is still pending is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and the cast in
    // one step.
    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPswd = finder.findRequiredViewAsType(source, R.id.edit_pswd, "field 'editPswd'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both container layouts are bound but get no click listener, so unbind has nothing to clear
    // for them.
    target.llAccountLogin = finder.findRequiredViewAsType(source, R.id.ll_account_login, "field 'llAccountLogin'", LinearLayout.class);
    target.llThirdLogin = finder.findRequiredViewAsType(source, R.id.ll_third_login, "field 'llThirdLogin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = finder.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = finder.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    llQqView = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These fields are nulled through the local target copy, so the order relative to clearing the
    // listeners does not matter.
    target.bt = null;
    target.topbar = null;
    target.editPhone = null;
    target.editPswd = null;
    target.tvForgetPassword = null;
    target.tvRegister = null;
    target.llAccountLogin = null;
    target.llThirdLogin = null;
    target.llWeixin = null;
    target.llQq = null;

    // Removing each listener drops the anonymous listener object that holds a final reference to
    // target.
    btView.setOnClickListener(null);
    btView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;

    // Cleared last; this is what makes a later unbind throw.
    this.target = null;
  }
}
