/*
 * Connects an already-inflated QiYeRegisterActivity layout to the activity. The constructor looks
 * up each required view by id and stores it in the matching target field. Four clickable views
 * (the code button, the register button, the agreement row and the address row) get debounced
 * listeners that all forward to the single target.onViewClicked(View). Those four views are also
 * kept in private fields so that unbind() can detach their listeners later. unbind() nulls every
 * target field, removes the listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.zl.lvshi.view.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;
import com.zl.lvshi.view.widget.ValidCodeButton;

public class QiYeRegisterActivity_ViewBinding<T extends QiYeRegisterActivity> implements Unbinder {
  /**
   * Kept so that unbind() clears the fields of the same instance. It becomes null after unbind(),
   * which is what the guard there tests.
   */
  protected T target;

  /**
   * Held only to detach its click listener in unbind(). The three view fields below do the same
   * for their own clickable views.
   */
  private View view2131689689;

  private View view2131689749;

  private View view2131689746;

  private View view2131689740;

  public QiYeRegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an exception naming the quoted field if the id is
    // absent from source or the view is not of the given class. A layout change that drops or
    // retypes a view therefore breaks binding here.
    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.etQiyeName = finder.findRequiredViewAsType(source, R.id.et_qiye_name, "field 'etQiyeName'", EditText.class);
    target.etShehuiDaima = finder.findRequiredViewAsType(source, R.id.et_shehui_daima, "field 'etShehuiDaima'", EditText.class);
    target.etLianxiren = finder.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'etLianxiren'", EditText.class);
    target.tv_suozaidi = finder.findRequiredViewAsType(source, R.id.tv_suozaidi, "field 'tv_suozaidi'", TextView.class);
    target.etYaoqingren = finder.findRequiredViewAsType(source, R.id.et_yaoqingren, "field 'etYaoqingren'", EditText.class);
    target.etTel = finder.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.editCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // For clickable views the lookup and the cast are split, so the raw View can be stored for
    // unbind() and also given the listener.
    View view = finder.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onViewClicked'");
    target.btCode = finder.castView(view, R.id.bt_code, "field 'btCode'", ValidCodeButton.class);
    view2131689689 = view;
    // The debounced listener drops a repeat click that lands before it re-enables itself, so a
    // double tap calls onViewClicked once. The handler tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPswd = finder.findRequiredViewAsType(source, R.id.et_pswd, "field 'etPswd'", EditText.class);
    target.etConfirmPswd = finder.findRequiredViewAsType(source, R.id.et_confirm_pswd, "field 'etConfirmPswd'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
    target.btRegister = finder.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    view2131689749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivState = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvAgress = finder.findRequiredViewAsType(source, R.id.tv_agress, "field 'tvAgress'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_agress, "field 'llAgress' and method 'onViewClicked'");
    target.llAgress = finder.castView(view, R.id.ll_agress, "field 'llAgress'", LinearLayout.class);
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_addr, "field 'llAddr' and method 'onViewClicked'");
    target.llAddr = finder.castView(view, R.id.ll_addr, "field 'llAddr'", LinearLayout.class);
    view2131689740 = view;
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
    // this.target is nulled at the end of this method, so a repeat call fails here instead of
    // reaching the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topbar = null;
    target.etQiyeName = null;
    target.etShehuiDaima = null;
    target.etLianxiren = null;
    target.tv_suozaidi = null;
    target.etYaoqingren = null;
    target.etTel = null;
    target.editCode = null;
    target.btCode = null;
    target.etPswd = null;
    target.etConfirmPswd = null;
    target.btRegister = null;
    target.ivState = null;
    target.tvAgress = null;
    target.llAgress = null;
    target.llAddr = null;

    // Each anonymous listener captures target, so removing it lets the view stop referencing the
    // activity before the field is dropped.
    view2131689689.setOnClickListener(null);
    view2131689689 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;

    this.target = null;
  }
}
