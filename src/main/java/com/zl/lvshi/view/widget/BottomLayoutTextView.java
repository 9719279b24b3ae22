/*
 * Sets its two-state colour list once, in the XML-inflation constructor, so a later setTextColor
 * call in code would replace it.
 */
package com.zl.lvshi.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zl.lvshi.R;

/**
 * 底部标签：选中（setSelected(true)）时用主题色，否则黑色。
 */
public class BottomLayoutTextView extends TextView {

    public BottomLayoutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // State sets are matched in order and the empty set matches any state, so the selected
        // entry must stay first.
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{getResources().getColor(R.color.theme_color_default), getResources().getColor(R.color.text_black)}));
    }
}
