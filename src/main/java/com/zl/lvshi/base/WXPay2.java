/*
 * Turns a payment order given as a JSON string into a WeChat PayReq and sends it through the
 * shared C.msgApi. Malformed JSON is caught and shown to the user as a toast.
 */
package com.zl.lvshi.base;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.lvshi.util.C;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付：把页面给的订单 JSON 转成 PayReq 发给微信
 */
public class WXPay2 {
    Context context;

    public WXPay2(Context context) {
        this.context = context;
    }

    public void weiXinPay2(String payJson) {
        try {
            JSONObject json = new JSONObject(payJson);
            PayReq req = new PayReq();
            // A missing appid falls back to C.WxAppID; every other missing key becomes an empty
            // string, because optString defaults to "".
            req.appId = json.optString("appid", C.WxAppID);
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            // The key is "package"; WxPayInfo serializes its packageValue under that name, so JSON
            // built from it matches here.
            req.packageValue = json.optString("package");
            req.sign = json.optString("sign");
            // Creates and registers the API here only when App.onCreate has not already done so.
            if (C.msgApi == null) {
                C.msgApi = WXAPIFactory.createWXAPI(context, C.WxAppID);
                C.msgApi.registerApp(C.WxAppID);
            }
            // sendReq only hands the request to WeChat; the payment outcome is not returned to
            // this method.
            C.msgApi.sendReq(req);
        } catch (JSONException e) {
            Toast.makeText(context, "订单信息有误", Toast.LENGTH_SHORT).show();
        }
    }
}
