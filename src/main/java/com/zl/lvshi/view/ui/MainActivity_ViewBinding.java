/*
 * Connects MainActivity's view fields to its inflated layout and undoes that on unbind. The
 * constructor looks up the fragment container, four bottom tabs, the top bar, the root layout and
 * a divider view. It wires each tab to the target's onViewClicked through a debouncing click
 * listener, collects the four tabs into a list and loads four string resources. unbind clears the
 * same fields and listeners and can succeed only once per binding.
 */
package com.zl.lvshi.view.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.zl.lvshi.R;
import com.zl.lvshi.view.widget.BottomLayoutTextView;
import com.zl.lvshi.view.widget.Topbar;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The four tab views are kept here as plain Views so that unbind can still detach their click
   * listeners after the target's typed fields are nulled.
   */
  private View tvHomeView;

  private View tvXiaoxiView;

  private View tvAnliView;

  private View tvMyView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source, Resources res) {
    this.target = target;

    View view;
    target.fragContainer = finder.findRequiredViewAsType(source, R.id.frag_container, "field 'fragContainer'", FrameLayout.class);
    // findRequiredView throws if the id is absent from the layout, using the description string in
    // its message; castView then checks the type, so one lookup serves both the field and the
    // click binding.
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'", BottomLayoutTextView.class);
    tvHomeView = view;
    // The debouncing listener drops clicks that arrive too close together, so a fast double tap
    // reaches onViewClicked once; all four tabs share that handler, which receives the clicked
    // view and can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiaoxi, "field 'tv_xiaoxi' and method 'onViewClicked'");
    target.tv_xiaoxi = finder.castView(view, R.id.tv_xiaoxi, "field 'tv_xiaoxi'", BottomLayoutTextView.class);
    tvXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_anli, "field 'tv_anli' and method 'onViewClicked'");
    target.tv_anli = finder.castView(view, R.id.tv_anli, "field 'tv_anli'", BottomLayoutTextView.class);
    tvAnliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onViewClicked'");
    target.tvMy = finder.castView(view, R.id.tv_my, "field 'tvMy'", BottomLayoutTextView.class);
    tvMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.topbar = finder.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    // hr is bound as a plain View, so no type check is made for it.
    target.hr = finder.findRequiredView(source, R.id.hr, "field 'hr'");
    // The four tab ids are looked up again to build a list in the fixed order home, xiaoxi, anli,
    // my, so a list index always maps to the same tab.
    target.layoutTextViews = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.tv_home, "field 'layoutTextViews'", BottomLayoutTextView.class),
        finder.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'layoutTextViews'", BottomLayoutTextView.class),
        finder.findRequiredViewAsType(source, R.id.tv_anli, "field 'layoutTextViews'", BottomLayoutTextView.class),
        finder.findRequiredViewAsType(source, R.id.tv_my, "field 'layoutTextViews'", BottomLayoutTextView.class));
    // The strings are read once at bind time; note that xiaoxi is loaded from R.string.news.
    target.home = res.getString(R.string.home);
    target.xiaoxi = res.getString(R.string.news);
    target.anli = res.getString(R.string.anli);
    target.my = res.getString(R.string.my);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws, which is how a repeated unbind is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragContainer = null;
    target.tvHome = null;
    target.tv_xiaoxi = null;
    target.tv_anli = null;
    target.tvMy = null;
    target.activityMain = null;
    target.topbar = null;
    target.hr = null;
    target.layoutTextViews = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the target activity.
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvXiaoxiView.setOnClickListener(null);
    tvXiaoxiView = null;
    tvAnliView.setOnClickListener(null);
    tvAnliView = null;
    tvMyView.setOnClickListener(null);
    tvMyView = null;

    // Clearing target last is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
