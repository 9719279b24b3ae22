// Stand-in for the WeChat OpenSDK's factory. No WeChat payment service here: sendReq(PayReq) answers unpaid,
// delivering a PayResp (errCode -2) to the app's <package>.wxapi.WXPayEntryActivity as the real app would get it.
// errCode is for test code only: a test may set it to 0 to have the payment answer paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    public static int errCode = -2;

    static final String ERR_CODE = "wx_resp_err_code";
    static final String ERR_STR = "wx_resp_err_str";
    static final String PREPAY_ID = "wx_resp_prepay_id";
    static final String EXT_DATA = "wx_resp_ext_data";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Any PayReq is sent on unchecked; the SDK's sendReq calls checkArgs() first and
                // returns false when a required field is missing.
                if (!(req instanceof PayReq)) {
                    return false;
                }
                String pkg = context.getPackageName();
                final Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                        .putExtra(ERR_CODE, errCode)
                        .putExtra(ERR_STR, errCode == 0 ? null : "支付服务在此不可用")
                        .putExtra(PREPAY_ID, ((PayReq) req).prepayId)
                        .putExtra(EXT_DATA, ((PayReq) req).extData)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        context.startActivity(intent);
                    }
                });
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Only this stub's extras are read, always into a PayResp; the SDK builds whatever
                // response type WeChat's intent carries.
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, -2);
                resp.errStr = intent.getStringExtra(ERR_STR);
                resp.prepayId = intent.getStringExtra(PREPAY_ID);
                resp.extData = intent.getStringExtra(EXT_DATA);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
