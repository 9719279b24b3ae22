/*
 * Once startCountDownTimer is called, the button disables itself for 60 seconds, shows the seconds
 * left on each tick, then restores its earlier text.
 */
package com.zl.lvshi.view.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码按钮：startCountDownTimer 后停用 60 秒并显示倒计时，结束后恢复原文字。
 */
public class ValidCodeButton extends Button {

    public ValidCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDownTimer() {
        // Captured before the countdown text replaces it, so onFinish can put the original label
        // back.
        final CharSequence text = getText();
        setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: with 59,400 ms left, (59400+999)/1000 = 60.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                setText(text);
                setEnabled(true);
            }
        }.start();
    }
}
