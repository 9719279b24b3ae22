/*
 * Looks up each bound view of BindPhoneActivity by resource id, assigns it to the matching
 * activity field, and wires the code and bind buttons to onViewClicked through debouncing click
 * listeners. The two button views are also kept in fields so unbind can remove their listeners.
 * unbind clears every field and listener, and a second call throws.
 */
package com.zl.lvshi.view.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;
import com.zl.lvshi.view.widget.ValidCodeButton;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener from the same view it was set on.
   */
  private View view2131689689;

  private View view2131689691;

  public BindPhoneActivity_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    // A required lookup throws, quoting the given field description, when the id is absent from
    // the layout or the view has a different type.
    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    View view;
    // Found once as a plain View, then cast for the field while the same object receives the click
    // listener.
    view = finder.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onViewClicked'");
    target.btCode = finder.castView(view, R.id.bt_code, "field 'btCode'", ValidCodeButton.class);
    view2131689689 = view;
    // The debouncing listener drops clicks that arrive while a previous click is still being
    // handled, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPswd = finder.findRequiredViewAsType(source, R.id.edit_pswd, "field 'editPswd'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_bind, "field 'btBind' and method 'onViewClicked'");
    target.btBind = finder.castView(view, R.id.bt_bind, "field 'btBind'", Button.class);
    view2131689691 = view;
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
    // target is nulled at the end of the first unbind, so calling it again lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topbar = null;
    target.tvTips = null;
    target.editPhone = null;
    target.editCode = null;
    target.btCode = null;
    target.editPswd = null;
    target.btBind = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view2131689689.setOnClickListener(null);
    view2131689689 = null;
    view2131689691.setOnClickListener(null);
    view2131689691 = null;

    this.target = null;
  }
}
