/*
 * Robolectric tests drive the account screens against a local ApiServer started before each test
 * and stopped after it. Through AppDriver they type and click as a user would, then check the
 * toast, the next started activity, the stored preferences and, by calling the server directly,
 * whether a login now succeeds. SMS codes are read from the server's private codes map or from the
 * screen's own field. Third-party sign-in is simulated by calling LoginActivity.onComplete with a
 * platform whose local database holds a chosen openid.
 */
package com.zl.lvshi;

import static com.zl.lvshi.AppDriver.api;
import static com.zl.lvshi.AppDriver.await;
import static com.zl.lvshi.AppDriver.awaitNext;
import static com.zl.lvshi.AppDriver.click;
import static com.zl.lvshi.AppDriver.field;
import static com.zl.lvshi.AppDriver.login;
import static com.zl.lvshi.AppDriver.nextOf;
import static com.zl.lvshi.AppDriver.text;
import static com.zl.lvshi.AppDriver.toastOf;
import static com.zl.lvshi.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.zl.lvshi.util.C;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.ui.BindPhoneActivity;
import com.zl.lvshi.view.ui.ForgetPswdActivity;
import com.zl.lvshi.view.ui.LoginActivity;
import com.zl.lvshi.view.ui.MainActivity;
import com.zl.lvshi.view.ui.QiYeRegisterActivity;
import com.zl.lvshi.view.ui.RegisterActivity;
import com.zl.lvshi.view.ui.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import legalservice.api.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account screens before the main screen: start with a stored account, log in, third-party, bind, register, reset. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    ApiServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startWithStoredAccount() {
        // With these four entries stored, a launch through SplashActivity is expected to log in by
        // itself, open MainActivity and store the account id.
        PrefUtility.put("is_first_in", false);
        PrefUtility.put("pref_login_first", false);
        PrefUtility.put("PREF_LOGIN_NAME", "13800138000");
        PrefUtility.put("PREF_LOGIN_PSWD", "123456");
        assertTrue(startApp() instanceof MainActivity);
        assertEquals("10001", PrefUtility.get("ID", ""));

        // A wrong stored password sends the launch to LoginActivity, with the phone filled in from
        // storage.
        PrefUtility.put("PREF_LOGIN_PSWD", "999999");
        Activity login = startApp();
        assertTrue(login instanceof LoginActivity);
        assertEquals("13800138000", text(login, R.id.edit_phone));

        // With C.shouquan set, the launch reaches MainActivity again even though the stored
        // password is still wrong.
        PrefUtility.put(C.shouquan, "1111");
        assertTrue(startApp() instanceof MainActivity);
    }

    @Test
    public void logIn() {
        LoginActivity login = AppDriver.start(LoginActivity.class, null);
        // Fields are checked in order: an empty phone is reported before an empty password, and a
        // wrong password starts no activity.
        type(login, R.id.edit_phone, "");
        type(login, R.id.edit_pswd, "");
        assertEquals("请输入手机号码", toastOf(login, R.id.bt));
        type(login, R.id.edit_phone, "13800138000");
        assertEquals("请输入密码", toastOf(login, R.id.bt));
        type(login, R.id.edit_pswd, "654321");
        assertEquals("密码错误", toastOf(login, R.id.bt));
        assertNull(AppDriver.next());

        type(login, R.id.edit_pswd, "123456");
        // A successful login finishes LoginActivity and stores the id, phone, password and a token
        // that begins with the user id.
        assertTrue(nextOf(login, R.id.bt) instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertEquals("10001", PrefUtility.get("ID", ""));
        assertEquals("13800138000", PrefUtility.get("PREF_LOGIN_NAME", ""));
        assertEquals("123456", PrefUtility.get("PREF_LOGIN_PSWD", ""));
        assertTrue(PrefUtility.get(C.RONG_TOKEN, "").startsWith("tk10001"));
    }

    @Test
    public void thirdPartyLogIn() {
        LoginActivity login = AppDriver.start(LoginActivity.class, null);
        // The click alone starts nothing. The screen moves on only after onComplete, which is
        // called below as ShareSDK would call it after authorization.
        click(login, R.id.ll_weixin);
        assertNull(AppDriver.next());
        assertFalse(login.isFinishing());
        // The sign-in service answers as it would once the user has allowed it.
        login.onComplete(signedIn(Wechat.NAME, "wx_openid_demo"), Platform.ACTION_AUTHORIZING, null);
        assertTrue(awaitNext() instanceof MainActivity);
        assertEquals("10001", PrefUtility.get("ID", ""));
        assertEquals("1111", PrefUtility.get(C.shouquan, ""));

        // The same openid from QQ is bound to no account.
        login = AppDriver.start(LoginActivity.class, null);
        click(login, R.id.ll_qq);
        login.onComplete(signedIn(QQ.NAME, "wx_openid_demo"), Platform.ACTION_AUTHORIZING, null);
        assertTrue(awaitNext() instanceof BindPhoneActivity);
    }

    @Test
    public void bindPhone() throws Exception {
        LoginActivity login = AppDriver.start(LoginActivity.class, null);
        click(login, R.id.ll_qq);
        login.onComplete(signedIn(QQ.NAME, "qq_openid_1"), Platform.ACTION_AUTHORIZING, null);
        BindPhoneActivity bind = (BindPhoneActivity) awaitNext();
        // The bind screen greets the user with the name that signedIn put into the platform
        // database.
        assertEquals("亲爱的用户小张", text(bind, R.id.tv_tips));

        type(bind, R.id.edit_phone, "13900000001");
        // toastOf clicks the button and waits until a new toast appears, then returns its text.
        assertEquals("验证码已发送", toastOf(bind, R.id.bt_code));
        type(bind, R.id.edit_code, sms("13900000001"));
        type(bind, R.id.edit_pswd, "abcdef");
        assertTrue(nextOf(bind, R.id.bt_bind) instanceof MainActivity);
        assertEquals("13900000001", PrefUtility.get("PREF_LOGIN_NAME", ""));
        String uid = PrefUtility.get("ID", "");
        // Asks the server directly which uid the QQ openid now maps to, and expects the id the app
        // stored after binding.
        assertEquals(uid, api("sindex/bandloginai", "{id_type:'1',openid:'qq_openid_1'}")
                .getAsJsonObject("datas").get("uid").getAsString());
        // login returns status 100 when the phone and password are accepted; forgotPassword shows
        // 0 for a rejected pair.
        assertEquals(100, login("13900000001", "abcdef"));
    }

    @Test
    public void register() throws Exception {
        LoginActivity login = AppDriver.start(LoginActivity.class, null);
        RegisterActivity reg = (RegisterActivity) nextOf(login, R.id.tv_register);
        type(reg, R.id.edit_phone, "13900000002");
        click(reg, R.id.bt_code);
        // Waits until the code button turns disabled, the sign that the request finished and the
        // countdown started, before reading the code.
        await(() -> !((TextView) reg.findViewById(R.id.bt_code)).isEnabled());
        // Reads the code from the screen's own mverifyCode field instead of from the server.
        type(reg, R.id.edit_code, field(reg, "mverifyCode"));
        type(reg, R.id.edit_news_pswd, "pass1234");
        type(reg, R.id.edit_confirm_pswd, "pass1234");
        // the phone was changed after the code came: the account is asked for the number shown
        type(reg, R.id.edit_phone, "13900000012");
        assertEquals("验证码错误", toastOf(reg, R.id.bt_register));
        // Restoring the number the code was sent to makes the same code valid again.
        type(reg, R.id.edit_phone, "13900000002");
        assertEquals("注册成功", toastOf(reg, R.id.bt_register));
        assertTrue(reg.isFinishing());
        assertEquals(100, login("13900000002", "pass1234"));
    }

    @Test
    public void companyRegister() throws Exception {
        LoginActivity login = AppDriver.start(LoginActivity.class, null);
        QiYeRegisterActivity qiye = (QiYeRegisterActivity) nextOf(login, R.id.tv_title_right);
        type(qiye, R.id.et_qiye_name, "示例科技有限公司");
        type(qiye, R.id.et_shehui_daima, "91110000MA00000001");
        type(qiye, R.id.et_lianxiren, "王经理");
        click(qiye, R.id.ll_addr);
        // The province and city picker opens as a dialog, and ShadowDialog returns the latest one
        // shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<ListView> lists = views(picker.getWindow().getDecorView(), ListView.class);
        // Position 2 in the first list and 1 in the second produce the address asserted below. The
        // first Button found in the dialog confirms the choice.
        lists.get(0).performItemClick(null, 2, 2);
        lists.get(1).performItemClick(null, 1, 1);
        views(picker.getWindow().getDecorView(), Button.class).get(0).performClick();
        assertEquals("广东省深圳市", text(qiye, R.id.tv_suozaidi));
        type(qiye, R.id.et_tel, "13900000003");
        assertEquals("验证码已发送", toastOf(qiye, R.id.bt_code));
        type(qiye, R.id.edit_code, sms("13900000003"));
        type(qiye, R.id.et_pswd, "qiye1234");
        type(qiye, R.id.et_confirm_pswd, "qiye1234");
        // Registering before the terms item is ticked is refused with this toast. The click on
        // ll_agress then lets the same button go on to LoginActivity.
        assertEquals("同意接受律帮团《服务条款》", toastOf(qiye, R.id.bt_register));
        click(qiye, R.id.ll_agress);
        assertTrue(nextOf(qiye, R.id.bt_register) instanceof LoginActivity);
        assertTrue(qiye.isFinishing());
        assertEquals(100, login("13900000003", "qiye1234"));
    }

    @Test
    public void forgotPassword() throws Exception {
        LoginActivity login = AppDriver.start(LoginActivity.class, null);
        ForgetPswdActivity forget = (ForgetPswdActivity) nextOf(login, R.id.tv_forget_password);
        type(forget, R.id.edit_phone, "13800138000");
        click(forget, R.id.bt_code);
        await(() -> !((TextView) forget.findViewById(R.id.bt_code)).isEnabled());
        type(forget, R.id.edit_code, field(forget, "mverify"));
        type(forget, R.id.edit_news_pswd, "newpass1");
        // Confirming the reset opens LoginActivity and closes the reset screen.
        assertTrue(nextOf(forget, R.id.bt_confirm) instanceof LoginActivity);
        assertTrue(forget.isFinishing());
        assertEquals(100, login("13800138000", "newpass1"));
        // After the reset, the old password is rejected.
        assertEquals(0, login("13800138000", "123456"));
    }

    // ---- helpers ----

    /** The code the stand-in sent to this phone, as the user reads it in the SMS. */
    String sms(String phone) throws Exception {
        // The server's private codes map is keyed by phone number.
        return AppDriver.<Map<String, String>>field(server, "codes").get(phone);
    }

    /**
     * Launches through SplashActivity and returns whichever activity it starts next, waiting while
     * background calls finish.
     */
    static Activity startApp() {
        AppDriver.start(SplashActivity.class, null);
        return awaitNext();
    }

    static Platform signedIn(String name, String openid) {
        Platform p = ShareSDK.getPlatform(name);
        // The openid and the display name go into the platform's local database, where the app
        // reads the signed-in user.
        p.getDb().putUserId(openid);
        p.getDb().putUserName("小张");
        return p;
    }

    /**
     * Depth-first with parents before children, so index 0 is the first match in layout order;
     * this is how the picker's lists and its confirm button are picked out.
     */
    static <T extends View> List<T> views(View v, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (cls.isInstance(v)) {
            out.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) v).getChildAt(i), cls));
            }
        }
        return out;
    }
}
