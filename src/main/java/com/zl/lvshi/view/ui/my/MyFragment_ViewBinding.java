/*
 * Connects a MyFragment instance to the views of its layout and later releases them. The
 * constructor looks up each required view in source through the Finder, casts it to the field's
 * declared type and stores it on the target. For thirteen clickable views it also keeps a private
 * reference and installs a DebouncingOnClickListener that passes the clicked view to
 * target.onViewClicked. unbind must come after the constructor and only once: it nulls every field
 * the constructor set, removes each listener and drops the target, and a second call throws.
 */
package com.zl.lvshi.view.ui.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.lvshi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one binding per fragment view; the fragment keeps the returned Unbinder and calls unbind
 * when its views go away.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Fragment whose fields this binding fills; it becomes null once unbind has run, and unbind
   * checks that to detect a repeated call.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view, so unbind can remove its listener even after
   * the matching fragment field has been set to null.
   */
  private View view2131689813;

  private View view2131689814;

  private View view2131689817;

  private View view2131689819;

  private View view2131689821;

  private View view2131689823;

  private View view2131689824;

  private View view2131689827;

  private View view2131689828;

  private View view2131689830;

  private View view2131689815;

  private View view2131689832;

  private View view2131689834;

  /**
   * The description strings passed to the Finder name the field and method involved and go into
   * the error raised when an id is missing or the view has another type, so a broken layout fails
   * here instead of leaving a null field.
   */
  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views that get a listener use findRequiredView followed by castView, because the untyped
    // View is needed for setOnClickListener and for the saved reference; views without a handler
    // use findRequiredViewAsType in one step, as tv_yue does below.
    view = finder.findRequiredView(source, R.id.tv_chomngzhi, "field 'tvChomngzhi' and method 'onViewClicked'");
    target.tvChomngzhi = finder.castView(view, R.id.tv_chomngzhi, "field 'tvChomngzhi'", TextView.class);
    view2131689813 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked with the clicked view, so the
        // fragment's handler can only tell them apart by p0's id; a new clickable view needs its
        // own case there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = finder.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    view2131689814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_headers, "field 'ivHeaders' and method 'onViewClicked'");
    target.ivHeaders = finder.castView(view, R.id.iv_headers, "field 'ivHeaders'", CircleImageView.class);
    view2131689817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_yue only displays content and has no click handler, so it is fetched already cast and no
    // View reference is kept for it.
    target.tv_yue = finder.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_yue, "field 'rlYue' and method 'onViewClicked'");
    target.rlYue = finder.castView(view, R.id.rl_yue, "field 'rlYue'", RelativeLayout.class);
    view2131689819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_lv_bi is handled like tv_yue: it has a field but no listener, while rl_lvbi, its
    // neighbour, is clickable.
    target.tv_lv_bi = finder.findRequiredViewAsType(source, R.id.tv_lv_bi, "field 'tv_lv_bi'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_lvbi, "field 'rlLvbi' and method 'onViewClicked'");
    target.rlLvbi = finder.castView(view, R.id.rl_lvbi, "field 'rlLvbi'", RelativeLayout.class);
    view2131689821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_order, "field 'llMyOrder' and method 'onViewClicked'");
    target.llMyOrder = finder.castView(view, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    view2131689823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = finder.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    view2131689824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shares, "field 'llShares' and method 'onViewClicked'");
    target.llShares = finder.castView(view, R.id.ll_shares, "field 'llShares'", LinearLayout.class);
    view2131689827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTel = finder.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_lianxi_kefu, "field 'llLianxiKefu' and method 'onViewClicked'");
    target.llLianxiKefu = finder.castView(view, R.id.ll_lianxi_kefu, "field 'llLianxiKefu'", LinearLayout.class);
    view2131689828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView2 = finder.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_hehuoren, "field 'llHehuoren' and method 'onViewClicked'");
    target.llHehuoren = finder.castView(view, R.id.ll_hehuoren, "field 'llHehuoren'", LinearLayout.class);
    view2131689830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNikename = finder.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tvNikename'", TextView.class);
    // tvQuit is both stored on the fragment and given the shared click handler, in the same way as
    // the other clickable views.
    view = finder.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = finder.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    view2131689815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field swiplayout is bound from the id swip; the field name and the id differ, so
    // renaming either one must keep this pairing.
    target.swiplayout = finder.findRequiredViewAsType(source, R.id.swip, "field 'swiplayout'", SwipeRefreshLayout.class);
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageView2 = finder.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_share_web, "field 'llShareWeb' and method 'onViewClicked'");
    target.llShareWeb = finder.castView(view, R.id.ll_share_web, "field 'llShareWeb'", LinearLayout.class);
    view2131689832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ver, "field 'llVer' and method 'onViewClicked'");
    target.llVer = finder.castView(view, R.id.ll_ver, "field 'llVer'", LinearLayout.class);
    view2131689834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target once into a local so the guard and all the clearing below act on the same
    // reference.
    T target = this.target;
    // A repeated unbind finds target already null and throws here, before it can call
    // setOnClickListener on references that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops the fragment from holding its old views; any code
    // that reads these fields after unbind gets null.
    target.tvChomngzhi = null;
    target.ivSet = null;
    target.ivHeaders = null;
    target.tv_yue = null;
    target.rlYue = null;
    target.tv_lv_bi = null;
    target.rlLvbi = null;
    target.llMyOrder = null;
    target.textView = null;
    target.llAbout = null;
    target.llShares = null;
    target.tvTel = null;
    target.llLianxiKefu = null;
    target.textView2 = null;
    target.llHehuoren = null;
    target.tvNikename = null;
    target.tvQuit = null;
    target.swiplayout = null;
    target.imageView = null;
    target.imageView2 = null;
    target.llShareWeb = null;
    target.llVer = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that captures target.
    view2131689813.setOnClickListener(null);
    view2131689813 = null;
    view2131689814.setOnClickListener(null);
    view2131689814 = null;
    view2131689817.setOnClickListener(null);
    view2131689817 = null;
    view2131689819.setOnClickListener(null);
    view2131689819 = null;
    view2131689821.setOnClickListener(null);
    view2131689821 = null;
    view2131689823.setOnClickListener(null);
    view2131689823 = null;
    view2131689824.setOnClickListener(null);
    view2131689824 = null;
    view2131689827.setOnClickListener(null);
    view2131689827 = null;
    view2131689828.setOnClickListener(null);
    view2131689828 = null;
    view2131689830.setOnClickListener(null);
    view2131689830 = null;
    view2131689815.setOnClickListener(null);
    view2131689815 = null;
    view2131689832.setOnClickListener(null);
    view2131689832 = null;
    view2131689834.setOnClickListener(null);
    view2131689834 = null;

    // Clearing target last marks this binding as released for the guard at the top of unbind.
    this.target = null;
  }
}
