/*
 * Binds EditPersonalActivity's views from a source hierarchy. The photo row, password row and
 * confirm button each get a click listener forwarding to onViewClicked. Those three views are
 * remembered privately for cleanup. unbind nulls every bound field, detaches the three listeners
 * and drops the target, so a second call throws.
 */
package com.zl.lvshi.view.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditPersonalActivity_ViewBinding<T extends EditPersonalActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the three views given click listeners, kept only so unbind can remove those
   * listeners.
   */
  private View view2131689708;

  private View view2131689713;

  private View view2131689714;

  public EditPersonalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.imgPhoto = finder.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    // Looked up untyped first so the same reference can be cast into the field and also given the
    // click listener.
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
    target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    view2131689708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These rows are bound as fields only; no click handling is attached to them.
    target.llNikename = finder.findRequiredViewAsType(source, R.id.ll_nikename, "field 'llNikename'", LinearLayout.class);
    target.llDengji = finder.findRequiredViewAsType(source, R.id.ll_dengji, "field 'llDengji'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_update_pswd, "field 'llUpdatePswd' and method 'onViewClicked'");
    target.llUpdatePswd = finder.castView(view, R.id.ll_update_pswd, "field 'llUpdatePswd'", LinearLayout.class);
    view2131689713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname field is bound here, so onViewClicked can read its text when the confirm button
    // fires.
    target.et_nikename = finder.findRequiredViewAsType(source, R.id.et_nikename, "field 'et_nikename'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131689714 = view;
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
    target.imgPhoto = null;
    target.llPhoto = null;
    target.llNikename = null;
    target.llDengji = null;
    target.llUpdatePswd = null;
    target.et_nikename = null;
    target.btConfirm = null;

    // Removing the listeners stops clicks on still-attached views from reaching the target once
    // its fields are null.
    view2131689708.setOnClickListener(null);
    view2131689708 = null;
    view2131689713.setOnClickListener(null);
    view2131689713 = null;
    view2131689714.setOnClickListener(null);
    view2131689714 = null;

    // Clearing target marks the binding as released; the null check at the top of unbind relies on
    // this.
    this.target = null;
  }
}
