/*
 * Centered dialog that shows a given text in tv_tel, with call and cancel buttons. Cancel
 * dismisses the dialog, and call forwards to the listener set through setOnDiscountClickListener.
 * Views are looked up in onCreate, so the text passed to the constructor is applied when the
 * dialog is first shown. The window width is set to 70% of the display width, which needs the
 * context to be an Activity.
 */
package com.zl.lvshi.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zl.lvshi.R;

public class CallDialog extends Dialog {

    private TextView tv_tel, tv_call, tv_cancel;
    private String content1 = "";


    public interface OnDiscountClickListener {
        public void OnDiscountClick();
    }

    OnDiscountClickListener onDiscountClickListener;

    public void setOnDiscountClickListener(OnDiscountClickListener onDiscountClickListener) {
        this.onDiscountClickListener = onDiscountClickListener;
    }

    private Context context;

    public CallDialog(Context contexst, String content) {
        super(contexst, R.style.dialog_custom);
        this.context = contexst;
        this.content1 = content;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); // 设置对话框居中显示
        window.setWindowAnimations(R.style.bottom_menu_animation);
        setContentView(R.layout.dialog_call);
        tv_tel = (TextView) findViewById(R.id.tv_tel);
        tv_call = (TextView) findViewById(R.id.tv_call);
        tv_cancel = (TextView) findViewById(R.id.dialog_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before this button is tapped. The dialog stays open
                // unless the listener closes it.
                onDiscountClickListener.OnDiscountClick();
            }
        });
        tv_tel.setText(content1);
        //设置宽
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: on a 1080-pixel-wide display, 1080 * 7 / 10 gives 756 pixels. Multiplying first
        // keeps integer division from truncating 7 / 10 to 0.
        lp.width = display.getWidth() * 7 / 10; //设置宽度
        lp.dimAmount = 0.2f;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }
}
