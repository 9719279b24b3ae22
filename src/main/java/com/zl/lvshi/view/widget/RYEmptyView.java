/*
 * A TextView that takes the place of a bound content view, swapping visibility between itself and
 * that view for the loading, network-error and loaded states. bind must come before any show call
 * or loadSuccuss, since those change the content view's visibility.
 */
package com.zl.lvshi.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 内容的占位：加载中或网络错误时代替绑定的内容显示，网络错误时点击重新加载。开始时隐藏。
 */
public class RYEmptyView extends TextView {
    View content;
    OnClickListener reloadListener;

    public RYEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void bind(View content) {
        this.content = content;
    }

    public void unbind() {
        content = null;
    }

    public void setOnReloadListener(OnClickListener listener) {
        reloadListener = listener;
    }

    public void showLoading() {
        // Passing null clears the reload listener left by an earlier showNetError, so taps while
        // loading do nothing.
        show("加载中...", null);
    }

    public void showNetError() {
        show("网络错误，点击重新加载", reloadListener);
    }

    public void loadSuccuss() {
        setVisibility(GONE);
        content.setVisibility(VISIBLE);
    }

    private void show(String text, OnClickListener listener) {
        setText(text);
        setOnClickListener(listener);
        setVisibility(VISIBLE);
        content.setVisibility(GONE);
    }
}
