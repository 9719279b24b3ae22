// Stand-in for the Alipay SDK's PayTask: no payment service here, so payV2 answers unpaid (resultStatus 6001).
// resultStatus is for test code only: a test may set it to "9000" to have payV2 answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "支付服务在此不可用");
        return result;
    }
}
