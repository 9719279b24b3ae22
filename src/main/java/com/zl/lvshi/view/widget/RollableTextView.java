/*
 * setStrings shows the first entry and schedules a tick every 3 seconds that advances through the
 * list, wrapping at the end. Attaching to a window restarts the timer, and detaching cancels it.
 */
package com.zl.lvshi.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动头条：显示列表中的一条，显示在窗口上时每 3 秒换到下一条。
 */
public class RollableTextView extends TextView {
    List<String> strings = new ArrayList<>();
    int currentPosition;
    /**
     * Reposts itself at the end of every run, even when the list is empty, so it keeps ticking
     * until removeCallbacks.
     */
    Runnable rollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!strings.isEmpty()) {
                // With three strings, position 2 wraps to (2+1)%3 = 0.
                currentPosition = (currentPosition + 1) % strings.size();
                setText(strings.get(currentPosition));
            }
            postDelayed(this, 3000);
        }
    };

    public RollableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrings(List<String> strings) {
        // The caller's list is kept by reference, so later changes to it show up in rotation.
        this.strings = strings;
        currentPosition = 0;
        setText(strings.isEmpty() ? "" : strings.get(0));
        restartRolling();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private void restartRolling() {
        // Removing before posting keeps only one pending tick, so repeated setStrings or attach
        // calls do not speed up the rotation.
        removeCallbacks(rollRunnable);
        postDelayed(rollRunnable, 3000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartRolling();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(rollRunnable);
    }
}
