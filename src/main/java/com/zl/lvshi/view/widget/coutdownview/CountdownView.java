/*
 * A countdown measured against elapsed realtime. start fixes an end time and runs a tick at once.
 * Each tick recomputes the remainder, shows it, and reschedules itself at the next whole-second
 * boundary until zero, when the end listener is called.
 */
package com.zl.lvshi.view.widget.coutdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时：start 后每秒显示剩余时间（HH:mm:ss，不足一小时为 mm:ss），到 0 时回调 OnCountdownEndListener。
 */
public class CountdownView extends TextView {
    long endTime;
    long remainTime;
    OnCountdownEndListener onCountdownEndListener;
    Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Computed from endTime on each tick rather than decremented, so late ticks do not
            // drift. It is clamped at 0.
            remainTime = Math.max(0, endTime - SystemClock.elapsedRealtime());
            // Seconds round up, so 1,500 ms shows 00:02 and only exactly 0 shows 00:00.
            long seconds = (remainTime + 999) / 1000;
            long h = seconds / 3600;
            // 3,725 s gives 01:02:05, and 125 s gives 02:05.
            setText(h > 0 ? String.format("%02d:%02d:%02d", h, seconds % 3600 / 60, seconds % 60)
                    : String.format("%02d:%02d", seconds / 60, seconds % 60));
            if (remainTime == 0) {
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            } else {
                // Waits until the shown second changes: with 2,300 ms left the next tick comes in
                // 300 ms.
                postDelayed(this, remainTime % 1000 == 0 ? 1000 : remainTime % 1000);
            }
        }
    };

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millis) {
        // Clears any pending tick so a restart does not leave two chains running.
        removeCallbacks(tickRunnable);
        endTime = SystemClock.elapsedRealtime() + millis;
        tickRunnable.run();
    }

    public void stop() {
        removeCallbacks(tickRunnable);
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }
}
