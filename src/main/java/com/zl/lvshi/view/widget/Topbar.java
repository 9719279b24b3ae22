/*
 * A title bar inflated into itself, with a back control on the left, a centred title, and an
 * optional text and an optional image button on the right. Setters return this so calls can be
 * chained. Click handling is opt-in: only children wired through the on...Click methods forward
 * taps to the single onTopbarClickListener, which must be set before any wired child is tapped.
 */
package com.zl.lvshi.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zl.lvshi.R;

/**
 * 标题栏：左侧返回、居中标题、右侧文字和图片按钮。点击交给 onTopbarClickListener，
 * 它收到被点的子 View（img_btn_left、tv_title_right、img_btn_right）。
 */
public class Topbar extends RelativeLayout implements View.OnClickListener {
    TextView imgBtnLeft;
    TextView tvTitle;
    TextView tvTitleRight;
    ImageView imgBtnRight;
    onTopbarClickListener topbarClickListener;

    public interface onTopbarClickListener {
        void onTobbarViewClick(View v);
    }

    public Topbar(Context context) {
        // Passes null attrs, so a bar built in code gets the same defaults as one built from XML.
        this(context, null);
    }

    public Topbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_topbar, this);
        // A background from XML attributes is kept; only a bar with none gets the theme colour.
        if (getBackground() == null) {
            setBackgroundResource(R.color.theme_color_default);
        }
        // The casts must match the view types in layout_topbar, or construction throws
        // ClassCastException.
        imgBtnLeft = (TextView) findViewById(R.id.img_btn_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        imgBtnRight = (ImageView) findViewById(R.id.img_btn_right);
    }

    public Topbar setTttleText(String title) {
        tvTitle.setText(title);
        return this;
    }

    public Topbar setBackBtnEnable(boolean enable) {
        // GONE rather than INVISIBLE, so the space is freed.
        imgBtnLeft.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    public Topbar onBackBtnClick() {
        imgBtnLeft.setOnClickListener(this);
        return this;
    }

    public Topbar setRightText(String text) {
        tvTitleRight.setText(text);
        // Setting text also reveals the view, so the right text stays hidden until this is called.
        tvTitleRight.setVisibility(VISIBLE);
        return this;
    }

    public Topbar onRightTextClick() {
        tvTitleRight.setOnClickListener(this);
        return this;
    }

    public Topbar setRightImgBtnBg(int resId) {
        imgBtnRight.setImageResource(resId);
        // Also makes the image button visible, like setRightText does for the text.
        imgBtnRight.setVisibility(VISIBLE);
        return this;
    }

    public Topbar onRightImgBtnClick() {
        imgBtnRight.setOnClickListener(this);
        return this;
    }

    /**
     * 把 view 加进标题栏。栏内自带的 View（getTvTitleRight、getImgTitleRight）已经在栏中，保持原位。
     */
    public Topbar addViewToTopbar(View view, LayoutParams params) {
        if (view.getParent() == null) {
            // A view that already has a parent is skipped without an error and is not moved, and
            // params is ignored in that case.
            addView(view, params);
        }
        return this;
    }

    public void setTopbarClickListener(onTopbarClickListener listener) {
        topbarClickListener = listener;
    }

    public TextView getTvTitleRight() {
        return tvTitleRight;
    }

    public ImageView getImgTitleRight() {
        return imgBtnRight;
    }

    /** 靠右、竖直居中的布局参数，供 addViewToTopbar 使用。 */
    public LayoutParams getLayoutParamsImgRight() {
        // Each call builds a new params object, so it is never shared between two added views.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_RIGHT);
        params.addRule(CENTER_VERTICAL);
        return params;
    }

    @Override
    public void onClick(View v) {
        // The clicked child is passed on so the listener can tell sources apart by id.
        topbarClickListener.onTobbarViewClick(v);
    }
}
