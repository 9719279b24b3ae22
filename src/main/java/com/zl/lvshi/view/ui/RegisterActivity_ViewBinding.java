/*
 * Binds RegisterActivity's seven annotated view fields from source. Clicks on the code and
 * register buttons are routed through debounced listeners to target.onViewClicked(View). Those two
 * views are also held privately so that unbind() can detach their listeners. unbind() nulls every
 * field, removes both listeners and clears target, and calling it twice throws
 * IllegalStateException.
 */
package com.zl.lvshi.view.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;
import com.zl.lvshi.view.widget.ValidCodeButton;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View view2131689689;

  private View view2131689749;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // The raw View is kept apart from the cast so it can be stored for unbind() and given the
    // listener. A missing id, or a view that isn't a ValidCodeButton, fails binding with an
    // exception naming btCode.
    View view = finder.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onViewClicked'");
    target.btCode = finder.castView(view, R.id.bt_code, "field 'btCode'", ValidCodeButton.class);
    view2131689689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editNewsPswd = finder.findRequiredViewAsType(source, R.id.edit_news_pswd, "field 'editNewsPswd'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
    target.btRegister = finder.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    view2131689749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editConfirmPswd = finder.findRequiredViewAsType(source, R.id.edit_confirm_pswd, "field 'editConfirmPswd'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topbar = null;
    target.editPhone = null;
    target.editCode = null;
    target.btCode = null;
    target.editNewsPswd = null;
    target.btRegister = null;
    target.editConfirmPswd = null;

    // The listeners capture target, so they are detached before the view references are dropped.
    view2131689689.setOnClickListener(null);
    view2131689689 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;

    this.target = null;
  }
}
