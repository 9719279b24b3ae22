/*
 * Binds ConversationActivity's views with ButterKnife. The constructor looks up five required
 * views in the source, stores them on the target's fields and attaches a debounced click listener
 * to the bt_jiesuo button that calls onViewClicked. unbind clears those fields and the listener,
 * and it may run only once.
 */
package com.zl.lvshi.rwchat;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.Topbar;
import com.zl.lvshi.view.widget.coutdownview.CountdownView;

public class ConversationActivity_ViewBinding<T extends ConversationActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the button so unbind can remove its listener after the target's field has been nulled.
   */
  private View view2131689786;

  public ConversationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, so such layout
    // mismatches fail at bind time.
    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.countdwnViewCurrent = finder.findRequiredViewAsType(source, R.id.countdwn_view_current, "field 'countdwnViewCurrent'", CountdownView.class);
    target.rongContent = finder.findRequiredViewAsType(source, R.id.rong_content, "field 'rongContent'", FrameLayout.class);
    target.llEnd = finder.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    // The button is found once as a plain View and then cast, so one reference serves both the
    // field and the listener.
    View view = finder.findRequiredView(source, R.id.bt_jiesuo, "field 'btJiesuo' and method 'onViewClicked'");
    target.btJiesuo = finder.castView(view, R.id.bt_jiesuo, "field 'btJiesuo'", Button.class);
    view2131689786 = view;
    // The debouncing listener ignores rapid repeat taps, so onViewClicked does not run twice in
    // quick succession.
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
    // A second unbind throws because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topbar = null;
    target.countdwnViewCurrent = null;
    target.rongContent = null;
    target.llEnd = null;
    target.btJiesuo = null;

    view2131689786.setOnClickListener(null);
    view2131689786 = null;

    this.target = null;
  }
}
