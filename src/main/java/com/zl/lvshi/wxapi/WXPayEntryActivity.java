/*
 * Receives the WeChat Pay result by handing its intent to the WeChat API object kept in C. onResp
 * shows a toast for success, cancel or failure, and on success posts an EventBus event whose key
 * depends on C.TypeJusp. The activity finishes after any response.
 */
package com.zl.lvshi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.lvshi.model.Event;
import com.zl.lvshi.util.C;

import de.greenrobot.event.EventBus;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here when C has no API object yet.
        if (C.msgApi == null) {
            C.msgApi = WXAPIFactory.createWXAPI(this, C.WxAppID);
        }
        C.msgApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for a reused instance before the new result is
        // handled.
        setIntent(intent);
        C.msgApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // In the WeChat SDK, 0 means success and -2 means the user cancelled. Any other code
            // is reported as a failure, and a TypeJusp other than "1" or "2" posts no event.
            if (resp.errCode == 0) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                // 1：文字咨询（WxPay），2：电话咨询（WxPay1）
                if ("1".equals(C.TypeJusp)) {
                    EventBus.getDefault().post(new Event<String>(C.EventKey.WxPay, C.TypeJusp));
                } else if ("2".equals(C.TypeJusp)) {
                    EventBus.getDefault().post(new Event<String>(C.EventKey.WxPay1, C.TypeJusp));
                }
            } else if (resp.errCode == -2) {
                Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for every response, payment or not, so the screen closes after each callback.
        finish();
    }
}
