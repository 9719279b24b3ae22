/*
 * Pay-method popup. The constructor inflates the layout, shows the given title in tv_tips and
 * wires three pay buttons, each calling the abstract wxPayOncliter with a different C.PayType
 * constant, while cancel dismisses. Subclasses supply wxPayOncliter to act on the choice.
 * showBottom centers the popup and dims the host activity by lowering its window alpha to 0.6.
 * onDismiss, registered as the popup's own dismiss listener, puts the alpha back to 1.
 */
package com.zl.lvshi.view.widget;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zl.lvshi.R;
import com.zl.lvshi.util.C;

public abstract class ChoicePayPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private Context mContext;
    private String centerContent;
    private TextView tv_tips;
    TextView tv_yue_pay;
    TextView tv_wx_pay;
    TextView tv_zhifubao_pay;
    TextView tv_cancels;

    public ChoicePayPopupWindow(Context context, String titles) {
        super(context);
        mContext = context;
        centerContent = titles;
        initView();
    }

    private void initView() {
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setOutsideTouchable(false);
        setFocusable(true);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popupwindow_anim_style);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_pay, null);
        tv_tips = ButterKnife.findById(view, R.id.tv_tips);
        tv_tips.setText(centerContent);
        tv_yue_pay = ButterKnife.findById(view, R.id.tv_yue_pay);
        tv_wx_pay = ButterKnife.findById(view, R.id.tv_wx_pay);
        tv_cancels = ButterKnife.findById(view, R.id.tv_cancels);
        tv_cancels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_zhifubao_pay = ButterKnife.findById(view, R.id.tv_zhifubao_pay);
        tv_wx_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice buttons leave the popup open, so the subclass decides whether to
                // dismiss it.
                wxPayOncliter(C.PayType.PAYTYPE_wx);
            }
        });
        tv_yue_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPayOncliter(C.PayType.PAYTYPE_yue);

            }
        });
        tv_zhifubao_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPayOncliter(C.PayType.PAYTYPE_zfb);
            }
        });
        setContentView(view);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With this registered as the dismiss listener, every way the popup closes, including the
        // cancel button, restores the activity's alpha.
        setOnDismissListener(this);
    }

    /**
     * 显示在中间
     */
    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        // mContext must be an Activity here and in backgroundAlpha, or the casts throw
        // ClassCastException.
        backgroundAlpha(0.6f);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 设置蒙板透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window, so 0.6 fades everything behind the popup
        // to 60% opacity and 1 restores it fully.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }


    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }

    /**
     * 选择支付方式：1 支付宝，2 微信，3 余额
     */
    protected abstract void wxPayOncliter(String payType);
}
