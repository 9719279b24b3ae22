/*
 * A centred dialog built from a layout resource given at construction. Clicks on a caller-chosen
 * list of view ids go to one OnCenterItemClickListener, together with the dialog itself.
 */
package com.zl.lvshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zl.lvshi.R;

/**
 * 居中提示框：显示 layoutRes，点击 clickIds 中的 View 时回调 OnCenterItemClick。
 */
public class TipsDialog extends Dialog implements View.OnClickListener {
    int layoutRes;
    int[] clickIds;
    OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(TipsDialog dialog, View view);
    }

    public TipsDialog(Context context, int layoutRes, int[] clickIds) {
        super(context, R.style.dialog_custom);
        this.layoutRes = layoutRes;
        this.clickIds = clickIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        // Runs when the dialog is first created. Each id must exist in layoutRes, because the
        // findViewById result is used directly.
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks do not close the dialog here, so dismissing it is up to the listener.
        listener.OnCenterItemClick(this, v);
    }
}
