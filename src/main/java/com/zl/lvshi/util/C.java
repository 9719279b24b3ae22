/*
 * Gathers string keys for stored preferences (BindPhoneActivity writes PREF_IS_LOGIN,
 * PREF_LOGIN_NAME, ID, RONG_TOKEN and PREF_LOGIN_PSWD through PrefUtility), event key strings,
 * login and payment type codes, and a few plain static fields. Several fields are non-final
 * statics, so any class can reassign them and every later reader sees the new value.
 */
package com.zl.lvshi.util;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class C {

    /** 标识用户是否登录 */
    public static final String PREF_IS_LOGIN = "PREF_IS_LOGIN";

    /** 用户名 */
    public static final String PREF_LOGIN_NAME = "PREF_LOGIN_NAME";

    /** 用户密码 */
    public static final String PREF_LOGIN_PSWD = "PREF_LOGIN_PSWD";
    /** 用户ID */
    public static final String ID = "ID";

    public static final String USERINFO = "USERINFO";
    /**
     * Not final: reassigning it changes the key under which the token is written and read, for
     * every caller at once.
     */
    public static String RONG_TOKEN = "rong_cloud_token";
    public static String lvshi_id = "lvshi_id";
    public static String shouquan = "shouquan";

    /** 标识第一次进入应用 */
    public static final String PREF_IS_FIRSTIN_APP = "is_first_in";
    public static final String PREF_LOGIN_FIRST = "pref_login_first";

    public static final class EventKey {
       public static final String tuisong = "tuisong1";
       public static final String INFO = "INFO";
        public static final String BIAOSHI = "BIUAOSHI";
        public static final String YIHUANGUANXI = "YIHUANGUANXI";
        public static final String city = "city";
        public static final String WxPay = "WxPay";
        public static final String ItemId = "ItemId";

        public static final String WxPay1 = "WxPay1";
        public static final String YiDu = "yidu";

        public static final String CLEAR_FINISH = "clear_finish";
    }

    /**
     * A non-static inner class, but its members are compile-time constants, so they are read as
     * C.ThirdType.TYPE_WECHAT without any instance; codes are 0, 1 and 3.
     */
    public class ThirdType {
        public final static int TYPE_WECHAT = 0;
        public final static int TYPE_QQ = 1;
        public final static int TYPE_SINA = 3;
    }

    public static final String NUM = "";

    /**
     * The pay type codes are strings, so comparisons against them must use equals rather than ==.
     */
    public static final class PayType {
        public final static String PAYTYPE_zfb = "1";
        public final static String PAYTYPE_wx = "2";
        public final static String PAYTYPE_yue  = "3";
        public static String APP_ID = "YOUR_WECHAT_APP_ID";
        //支付宝的id
        public static final String APPID = "YOUR_ALIPAY_APP_ID";
    }

    /**
     * These four are mutable shared strings; a reader gets whatever the last writer stored.
     */
    public static String Logo = "";
    public static String name = "";
    public static String title = "";
    public static String TypeJusp = "";


    //微信的APPID
    public static  String WxAppID = "YOUR_WECHAT_APP_ID";
    //微信的接口
    public static IWXAPI msgApi;

}
