/*
 * Builds lawyer rows with a name, a score shown both as text and as rating stars from the same pf
 * string, a Glide-loaded avatar and a nested four-column grid of service labels through
 * HomeFuwuAdapetr. A tap on the row or on any service label opens WebsActivity with a
 * lawyer-detail URL built from the lawyer id and the user ID stored in preferences. Before
 * starting it, the logo, id and name are copied into static fields of C.
 */
package com.zl.lvshi.view.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zl.lvshi.R;
import com.zl.lvshi.model.LvShiListMemBer;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.ui.WebsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeFooteradapter extends CommonAdapter<LvShiListMemBer> {
    /**
     * Replaced on every bind, so it only refers to the grid adapter of the most recently bound
     * row.
     */
    HomeFuwuAdapetr fuwuAdapetr;

    public HomeFooteradapter(Context context, int layoutId, List<LvShiListMemBer> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final LvShiListMemBer item, int position) {
        TextView tv_name = viewHolder.getView(R.id.tv_name);
        TextView tv_count = viewHolder.getView(R.id.tv_count);
        RatingBar ratingBar = viewHolder.getView(R.id.ratingBar);
        RecyclerView recycle = viewHolder.getView(R.id.recycle);
        LinearLayout ll_home = (LinearLayout) viewHolder.getView(R.id.ll_home);
        tv_count.setText(item.getPf());
        // pf must be numeric text: "4.5" gives 4.5 stars, a non-numeric value throws
        // NumberFormatException, and null throws NullPointerException.
        ratingBar.setRating(Float.parseFloat(item.getPf()));
        // A new layout manager and adapter are set on each bind so a recycled grid shows this
        // row's services and not the previous row's.
        recycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        fuwuAdapetr = new HomeFuwuAdapetr(mContext, R.layout.recycle_item_fuwu, item.getFuwu());
        recycle.setAdapter(fuwuAdapetr);
        fuwuAdapetr.setOnDiscountClickListener(new HomeFuwuAdapetr.OnDiscountClickListener() {
            @Override
            public void OnDiscountClick(int pos) {
                Intent intent = new Intent(mContext, WebsActivity.class);
                intent.putExtra("url", "http://lawyer-app.example/sindex/lawyer_detail?lid=" + item.getId() + "&uid=" + PrefUtility.get("ID", ""));
                intent.putExtra("type", "home");
                // The static C fields are filled before startActivity so the opened page can read
                // them. Because they are shared, the last tap overwrites them.
                C.Logo = item.getLogo();
                C.lvshi_id = item.getId();
                C.name = item.getUser_name();
                mContext.startActivity(intent);
            }
        });
        final CircleImageView iv_headers = (CircleImageView) viewHolder.getView(R.id.iv_headers);
        tv_name.setText(item.getUser_name());
        // The placeholder shows while the avatar loads, and on failure the view gets
        // errorDrawable. The target is tied to the view, so a recycled row drops the load of its
        // previous lawyer.
        Glide.with(mContext).load(item.getLogo()).placeholder(R.drawable.default_img).into(new GlideDrawableImageViewTarget(iv_headers) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                iv_headers.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                iv_headers.setImageDrawable(errorDrawable);
            }
        });
        // Same action as the service-label click, so either tap leads to the same detail page.
        ll_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebsActivity.class);
                intent.putExtra("url", "http://lawyer-app.example/sindex/lawyer_detail?lid=" + item.getId() + "&uid=" + PrefUtility.get("ID", ""));
                intent.putExtra("type", "home");
                C.Logo = item.getLogo();
                C.lvshi_id = item.getId();
                C.name = item.getUser_name();
                mContext.startActivity(intent);
            }
        });

    }

    public void setDatas(List<LvShiListMemBer> info) {
        mDatas = info;
        notifyDataSetChanged();
    }
}
