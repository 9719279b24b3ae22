package com.zl.lvshi.view.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zl.lvshi.R;

import java.util.List;

/**
 * List on the right showing each item's title, add time and logo.
 */
public class AnlirightAdapter extends CommonAdapter<AnliRightInfo> {


    public AnlirightAdapter(Context context, int layoutId, List<AnliRightInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder,  AnliRightInfo item,  int position) {
        TextView tv_title = viewHolder.getView(R.id.tv_title);
        TextView tv_date = viewHolder.getView(R.id.tv_date);
        tv_title.setText(item.getTitle());
        tv_date.setText(item.getAddtime());
        final ImageView iv_pic = viewHolder.getView(R.id.iv_pic);
        // The placeholder shows while the logo loads. On failure the view gets errorDrawable,
        // which is the placeholder here because no error image is set on the request. The target
        // is tied to the view, so a recycled row drops the load of the item it showed before.
        Glide.with(mContext)
             .load(item.getLogo())
             .placeholder(R.drawable.default_img)
             .into(new GlideDrawableImageViewTarget(iv_pic) {
                 @Override
                 public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                     iv_pic.setImageDrawable(resource);
                 }

                 @Override
                 public void onLoadFailed(Exception e, Drawable errorDrawable) {
                     super.onLoadFailed(e, errorDrawable);
                     iv_pic.setImageDrawable(errorDrawable);
                 }
             });
    }
}
