/*
 * Attaches the views of UpdatePswdActivity's layout to its fields and wires up the update button.
 * The constructor looks up the title bar, the three password fields and the button in source,
 * failing if any is missing or has another type. It gives the button a debounced listener that
 * calls the no-argument onViewClicked. unbind nulls those fields, removes the listener and clears
 * target, and a second call throws.
 */
package com.zl.lvshi.view.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;

public class UpdatePswdActivity_ViewBinding<T extends UpdatePswdActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the button's listener after the activity's btUpdate field has been
   * set to null.
   */
  private View view2131689757;

  public UpdatePswdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.etOldPwd = finder.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = finder.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etConfirmPwd = finder.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_update, "field 'btUpdate' and method 'onViewClicked'");
    target.btUpdate = finder.castView(view, R.id.bt_update, "field 'btUpdate'", Button.class);
    view2131689757 = view;
    // The debounced listener makes a quick double tap submit the form only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topbar = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.btUpdate = null;

    view2131689757.setOnClickListener(null);
    view2131689757 = null;

    this.target = null;
  }
}
