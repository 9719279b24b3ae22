package com.zl.lvshi.view.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zl.lvshi.R;
import com.zl.lvshi.model.HuiHuaInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Conversation list rows showing the other user's name and avatar.
 */
public class HuiHuaAdapter extends CommonAdapter<HuiHuaInfo> {

    public HuiHuaAdapter(Context context, int layoutId, List<HuiHuaInfo>  datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HuiHuaInfo huiHuaInfo, int position) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_content = holder.getView(R.id.tv_xiaoxi);
        TextView tv_time = holder.getView(R.id.tv_time);
        final CircleImageView ivHeader = holder.getView(R.id.iv_header);
        tv_name.setText(huiHuaInfo.getUser_name());
        // The placeholder shows while the avatar loads. On failure the view gets errorDrawable,
        // which is the placeholder because no error image is set. The target is tied to the view,
        // so a recycled row drops the load of the session it showed before.
        Glide.with(mContext)
             .load(huiHuaInfo.getLogo())
             .placeholder(R.drawable.default_img)
             .into(new GlideDrawableImageViewTarget(ivHeader) {
                 @Override
                 public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                     ivHeader.setImageDrawable(resource);

                 }

                 @Override
                 public void onLoadFailed(Exception e, Drawable errorDrawable) {
                     super.onLoadFailed(e, errorDrawable);
                     ivHeader.setImageDrawable(errorDrawable);
                 }
             });



    }

    /**
     * Swaps in the given list reference and redraws.
     */
    public void setData(List<HuiHuaInfo> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }
}
