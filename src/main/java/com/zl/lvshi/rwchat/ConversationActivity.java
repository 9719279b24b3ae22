/*
 * Runs one chat whose partner id arrives as the targetId query parameter of the launch Uri. On
 * open it fetches remaining time and price through chatTimePrensenter, runs the countdown, and
 * shows the unlock panel when the countdown ends. Paying by balance calls buyhuihuatime and
 * restarts the countdown from its reply; any other type first fetches an order through
 * wxPayPrensenter, then sends it to WeChat via WXPay2 or to Alipay's PayTask. Those two paths end
 * by calling getChatTime again, WeChat through an EventBus event and Alipay through mHandler.
 */
package com.zl.lvshi.rwchat;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.zl.lvshi.R;
import com.zl.lvshi.base.BaseActivity;
import com.zl.lvshi.base.WXPay2;
import com.zl.lvshi.model.ChatTimesInfo;
import com.zl.lvshi.model.Event;
import com.zl.lvshi.model.JiesuoInfo;
import com.zl.lvshi.model.Userinfos;
import com.zl.lvshi.model.WxPayInfo;
import com.zl.lvshi.model.params.ChattimeaipParams;
import com.zl.lvshi.model.params.WxPayParams;
import com.zl.lvshi.presenter.ChatTimePrensenter;
import com.zl.lvshi.presenter.GetPersonalInfoListPrensenter;
import com.zl.lvshi.presenter.WxPayPrensenter;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.LogX;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.util.alipay.PayResult;
import com.zl.lvshi.view.ChatTimesMvpView;
import com.zl.lvshi.view.GetPersonalInfoListMvpView;
import com.zl.lvshi.view.WxPayMvpView;
import com.zl.lvshi.view.widget.ChoicePayPopupWindow;
import com.zl.lvshi.view.widget.Topbar;
import com.zl.lvshi.view.widget.coutdownview.CountdownView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Map;

import javax.inject.Inject;

/**
 * 与律师的单聊：剩余聊天时间倒计时，时间用完后解锁（余额、微信、支付宝）
 */
public class ConversationActivity extends BaseActivity implements GetPersonalInfoListMvpView, WxPayMvpView,
        ChatTimesMvpView, Topbar.onTopbarClickListener {

    /**
     * The what value of Alipay result messages, so mHandler acts only on its own messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.countdwn_view_current)
    CountdownView countdwnViewCurrent;
    @BindView(R.id.rong_content)
    FrameLayout rongContent;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.bt_jiesuo)
    Button btJiesuo;
    @Inject
    GetPersonalInfoListPrensenter getPersonalInfoListPrensenter;
    @Inject
    WxPayPrensenter wxPayPrensenter;
    @Inject
    ChatTimePrensenter chatTimePrensenter;
    /**
     * The partner's id from the launch Uri, sent as lid in every time and order request.
     */
    String targetId;
    /**
     * Set by pay() so wxSuccess knows which SDK gets the order; only the WeChat type goes to
     * WXPay2, and every other value, including the initial "", goes to Alipay.
     */
    String payType = "";
    /**
     * Empty until chatSuccess fills it, so an unlock popup opened before then shows no amount.
     */
    String price = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);
        // Injection must come before the attachView calls below, which dereference the presenters
        // it sets.
        getComponent().inject(this);
        getPersonalInfoListPrensenter.attachView(this);
        wxPayPrensenter.attachView(this);
        chatTimePrensenter.attachView(this);
        // Needed for wxsuccess to receive the WeChat result event; onDestroy unregisters.
        registerBus();
        Uri data = getIntent().getData();
        // getData() must be non-null here, because both targetId and the title come from its query
        // parameters.
        targetId = data.getQueryParameter("targetId");
        topbar.setTttleText(data.getQueryParameter("title")).setBackBtnEnable(true).onBackBtnClick().setTopbarClickListener(this);
        countdwnViewCurrent.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                llEnd.setVisibility(View.VISIBLE);
            }
        });
        getChatTime();
    }

    private void getChatTime() {
        showLoadingView(getString(R.string.loading));
        // A null paytype marks a plain time query; only pay() passes a real type.
        chatTimePrensenter.chattime(chatParams(null));
    }

    private ChattimeaipParams chatParams(String paytype) {
        ChattimeaipParams params = new ChattimeaipParams();
        // The uid that App.setId saved under C.ID, or "" when none was saved.
        params.setUid(PrefUtility.get(C.ID, ""));
        params.setLid(targetId);
        params.setPaytype(paytype);
        return params;
    }

    //开始倒计时，到 0 时显示解锁
    private void startTime(long seconds) {
        // Hides the unlock panel first so that new time removes it; for example, 120 seconds
        // becomes a 120000 ms countdown.
        llEnd.setVisibility(View.GONE);
        countdwnViewCurrent.start(seconds * 1000);
    }

    @OnClick(R.id.bt_jiesuo)
    public void onViewClicked() {
        // The popup's callback receives the chosen pay type and closes the popup before paying.
        new ChoicePayPopupWindow(this, "解锁聊天需支付" + price + "元") {
            @Override
            protected void wxPayOncliter(String type) {
                dismiss();
                pay(type);
            }
        }.showBottom(llEnd);
    }

    private void pay(String type) {
        payType = type;
        showLoadingView(getString(R.string.loading));
        // Balance needs no external SDK, so it buys time directly, sending the same uid and lid
        // plus the type.
        if (C.PayType.PAYTYPE_yue.equals(type)) {
            chatTimePrensenter.buyhuihuatime(chatParams(type));
        } else {
            WxPayParams params = new WxPayParams();
            params.setUid(PrefUtility.get(C.ID, ""));
            params.setLid(targetId);
            params.setPaytype(type);
            wxPayPrensenter.wxpay(params);
        }
    }

    @Override
    public void chatSuccess(ChatTimesInfo chatTimesInfo) {
        price = chatTimesInfo.getInfos().getPrice();
        // Time comes as a decimal string of seconds, so "300" starts a five-minute countdown.
        startTime(Long.parseLong(chatTimesInfo.getInfos().getTime()));
    }

    @Override
    public void chatFail(String msg) {
        showToast(msg);
    }

    @Override
    public void buyhuitiomeSuccess(JiesuoInfo jiesuoInfo) {
        // The balance reply carries the new service time, so the countdown restarts without
        // another query.
        startTime(jiesuoInfo.getService_time());
    }

    @Override
    public void buytimeFail(String msg) {
        showToast(msg);
    }

    @Override
    public void wxSuccess(WxPayInfo wxPayInfo) {
        // Gson writes WxPayInfo with the field names and the "package" key that WXPay2 reads back.
        final String order = new Gson().toJson(wxPayInfo);
        if (C.PayType.PAYTYPE_wx.equals(payType)) {
            C.TypeJusp = "1";
            new WXPay2(this).weiXinPay2(order);
        } else {
            // payV2 returns only once Alipay has a result, so it runs on a new thread and posts
            // its result map to mHandler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> result = new PayTask(ConversationActivity.this).payV2(order, true);
                    LogX.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            }).start();
        }
    }

    @Override
    public void wxFail(String msg) {
        showToast(msg);
    }

    //微信支付成功后重新获取聊天时间
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void wxsuccess(Event<String> event) {
        // Every Event posted on the bus reaches this method, so the key check stops unrelated
        // events from triggering a refetch.
        if (event != null && C.EventKey.WxPay.equals(event.key)) {
            getChatTime();
        }
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and can show
     * toasts and start new requests.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // The unchecked cast holds because run() above always puts a Map<String, String>
                // in obj; 9000 refetches the time, 8000 shows a pending toast, 6001 a cancel
                // toast, and any other status a failure toast.
                String resultStatus = new PayResult((Map<String, String>) msg.obj).getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    getChatTime();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    showToast("支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    showToast("取消支付");
                } else {
                    showToast("支付失败");
                }
            }
        }
    };

    @Override
    public void getPersonList(Userinfos userinfos) {
    }

    @Override
    public void getPersonalListFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onTobbarViewClick(View v) {
        // Only the left topbar button closes the screen; other clicks are ignored.
        if (v.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen goes away, then drops the bus registration made in
        // onCreate.
        countdwnViewCurrent.stop();
        unRegisterBus();
    }
}
