/*
 * createView builds a centre-cropped ImageView and UpdateUI loads the given image URL into it with
 * Glide.
 */
package com.zl.lvshi.view.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.zl.lvshi.R;

/**
 * 首页轮播图的一页
 */
public class HomeHeaderPicListHolder implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Relies on createView having already run on this holder; default_img shows until the
        // image arrives.
        Glide.with(context).load(data).placeholder(R.drawable.default_img).into(imageView);
    }
}
