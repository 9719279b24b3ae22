/*
 * A bottom sheet offering WeChat friends, Moments and QQ. A tap dismisses it, builds one ShareSDK
 * ShareParams from the four strings given to the constructor and sends it to the chosen platform.
 * The window is also the platform's result listener and turns complete, error and cancel into
 * toasts through the stored context.
 */
package com.zl.lvshi.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zl.lvshi.R;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 底部分享面板：微信好友、朋友圈、QQ。选中平台后用 ShareSDK 分享标题、文字、图片和链接，结果用 Toast 提示。
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener, PlatformActionListener {
    Context mContext;
    String title;
    String text;
    String imageUrl;
    String url;

    /**
     * The content is fixed at construction, so sharing something else needs a new window.
     */
    public SharePopWindow(Context context, String title, String text, String imageUrl, String url) {
        super(context);
        mContext = context;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_share, null);
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_share_moments).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus the transparent background set below lets outside taps and the back key
        // close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.bottom_menu_animation);
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses the sheet first. The cancel item has no case, so it only closes
        // the window.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_share_wechat:
                share(Wechat.NAME);
                break;
            case R.id.tv_share_moments:
                share(WechatMoments.NAME);
                break;
            case R.id.tv_share_qq:
                share(QQ.NAME);
                break;
        }
    }

    private void share(String platformName) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        // The link goes into both url and titleUrl, so whichever field a platform reads carries
        // the same address.
        params.setTitleUrl(url);
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is set on each share, so results for this share come back to this window's
        // toasts.
        platform.setPlatformActionListener(this);
        platform.share(params);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Toast.makeText(mContext, "分享失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
    }
}
