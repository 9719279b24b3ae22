/*
 * Dialog built from a caller-given layout with the dialog_custom style; the constructor only
 * stores content, layout and click ids, which are used once onCreate builds the view.
 */
package com.zl.lvshi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zl.lvshi.R;

/**
 * 拨号确认框：在 R.id.tv_tel 显示 content，点击 clickIds 中的 View 时回调 OnCenterItemClick。
 */
public class CallsDialog extends Dialog implements View.OnClickListener {
    String content;
    int layoutRes;
    int[] clickIds;
    OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CallsDialog dialog, View view);
    }

    public CallsDialog(Context context, String content, int layoutRes, int[] clickIds) {
        super(context, R.style.dialog_custom);
        this.content = content;
        this.layoutRes = layoutRes;
        this.clickIds = clickIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain tv_tel and every id in clickIds, since each view found is used
        // directly.
        setContentView(layoutRes);
        ((TextView) findViewById(R.id.tv_tel)).setText(content);
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A listener must be set before the first click; nothing here dismisses the dialog, and
        // the callback receives it so it can call dismiss.
        listener.OnCenterItemClick(this, v);
    }
}
