/*
 * Checks the reply and failure callbacks that the app's API calls go through, then each account
 * form's input checks in the order the form applies them. Success callbacks split on status 100
 * against any other status, and failure callbacks map the exception's type to a message. The form
 * tests use check, which types fields and reads the toast after a button tap. Each call builds on
 * the field values left by the calls before it, so the order of the check lines matters. A local
 * ApiServer started per test answers the checks for registered numbers and codes.
 */
package com.zl.lvshi;

import static com.zl.lvshi.AppDriver.click;
import static com.zl.lvshi.AppDriver.toastOf;
import static com.zl.lvshi.AppDriver.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.view.ui.BindPhoneActivity;
import com.zl.lvshi.view.ui.ForgetPswdActivity;
import com.zl.lvshi.view.ui.QiYeRegisterActivity;
import com.zl.lvshi.view.ui.RegisterActivity;
import com.zl.lvshi.view.ui.my.UpdatePswdActivity;

import java.io.IOException;

import legalservice.api.ApiServer;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/** The rules the account screens rest on: reply and failure handling, each form's checks, the stand-in's refusals. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * 21 digits, one over the 20-character limit. P21.substring(1) is 20 digits, the longest
     * password the forms accept.
     */
    static final String P21 = "123456789012345678901";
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
    public void repliesAndFailures() {
        final StringBuilder got = new StringBuilder();
        ApiSuccessActions<ResultBase> success = new ApiSuccessActions<ResultBase>() {
            @Override
            public void onSuccess(ResultBase response) {
                got.append("ok:").append(response.msgs);
            }

            @Override
            public void onError(int errcode, String errormsg) {
                got.append("error:").append(errcode).append(':').append(errormsg);
            }
        };
        // Status 100 goes to onSuccess and anything else to onError with status and msgs. For
        // example, 0 gives "error:0:m".
        for (int status : new int[]{100, 0}) {
            ResultBase r = new ResultBase();
            r.status = status;
            r.msgs = "m";
            got.setLength(0);
            success.call(r);
            assertEquals(status == 100 ? "ok:m" : "error:" + status + ":m", got.toString());
        }

        // onFail clears got itself, because this loop never resets it.
        ApiFailAction fail = new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                got.setLength(0);
                got.append(msg);
            }
        };
        // IOException maps to the network-check text and IllegalStateException to the JSON-parse
        // text. Any other exception maps to the unknown-error text. HttpException shows the
        // response's message, which Response.error sets to "Response.error()".
        Throwable[] causes = {new IOException(),
                new HttpException(Response.error(500, ResponseBody.create(null, ""))),
                new IllegalStateException(), new RuntimeException()};
        String[] shown = {"检查网络连接", "Response.error()", "json解析错误", "未知错误"};
        for (int i = 0; i < causes.length; i++) {
            fail.call(causes[i]);
            assertEquals(shown[i], got.toString());
        }
    }

    @Test
    public void registerFormsRefuse() {
        RegisterActivity reg = AppDriver.start(RegisterActivity.class, null);
        // Phone checks at the code button: empty, then 10 digits (too short), then a number
        // already registered.
        check(reg, R.id.bt_code, "请输入手机号码", R.id.edit_phone, "");
        check(reg, R.id.bt_code, "输入的手机格式不正确，请重新输入", R.id.edit_phone, "1380013800");
        check(reg, R.id.bt_code, "该手机号已注册", R.id.edit_phone, "13800138000");
        // A fresh number gets a code sent first, so that the register button's own checks can be
        // reached.
        type(reg, R.id.edit_phone, "13900000009");
        click(reg, R.id.bt_code);
        check(reg, R.id.bt_register, "请输入验证码", R.id.edit_code, "");
        check(reg, R.id.bt_register, "请设置密码", R.id.edit_code, "x", R.id.edit_news_pswd, "");
        // A 5-character password with an empty confirmation gets the confirmation prompt before
        // any length check.
        check(reg, R.id.bt_register, "请再次输入密码", R.id.edit_news_pswd, "12345", R.id.edit_confirm_pswd, "");
        check(reg, R.id.bt_register, "请输入6至20位密码", R.id.edit_confirm_pswd, "12345");
        check(reg, R.id.bt_register, "请输入6至20位密码", R.id.edit_news_pswd, P21, R.id.edit_confirm_pswd, P21);
        // Lengths 6 and 7 both pass the length rule but differ.
        check(reg, R.id.bt_register, "两次密码不一致，请重新输入", R.id.edit_news_pswd, "123456", R.id.edit_confirm_pswd, "1234567");
        // Matching 20-digit passwords pass every local check and are refused only because the code
        // "x" is wrong.
        check(reg, R.id.bt_register, "验证码错误", R.id.edit_news_pswd, P21.substring(1), R.id.edit_confirm_pswd, P21.substring(1));

        Intent intent = new Intent().putExtra("name", "").putExtra("openid", "qq_openid_2").putExtra("type", "1");
        // The bind screen's phone check words its refusals differently from the register form's,
        // and 23800138000 is refused for its leading 2.
        BindPhoneActivity bind = AppDriver.start(BindPhoneActivity.class, intent);
        check(bind, R.id.bt_code, "请输入手机号", R.id.edit_phone, "");
        check(bind, R.id.bt_code, "请输入正确的手机号", R.id.edit_phone, "23800138000");
        check(bind, R.id.bt_code, "该手机号已注册", R.id.edit_phone, "13800138000");
        // The bind button's checks run without a code being sent first: code, password, then
        // length at both ends.
        check(bind, R.id.bt_bind, "请输入验证码", R.id.edit_code, "");
        check(bind, R.id.bt_bind, "请设置密码", R.id.edit_code, "x", R.id.edit_pswd, "");
        check(bind, R.id.bt_bind, "请输入6至20位密码", R.id.edit_pswd, "12345");
        check(bind, R.id.bt_bind, "请输入6至20位密码", R.id.edit_pswd, P21);

        // At the code button, 12 digits is refused. The register button then checks company name,
        // unified code, contact, location, phone, code, password, length and confirmation, in that
        // order.
        QiYeRegisterActivity qiye = AppDriver.start(QiYeRegisterActivity.class, null);
        check(qiye, R.id.bt_code, "请输入手机号码", R.id.et_tel, "");
        check(qiye, R.id.bt_code, "输入的手机格式不正确，请重新输入", R.id.et_tel, "138001380001");
        check(qiye, R.id.bt_register, "请输入企业名称");
        check(qiye, R.id.bt_register, "请输入社会统一代码", R.id.et_qiye_name, "示例公司");
        check(qiye, R.id.bt_register, "请输入联系人", R.id.et_shehui_daima, "9111");
        check(qiye, R.id.bt_register, "请输入企业所在地", R.id.et_lianxiren, "王经理");
        // tv_suozaidi is filled through type like the edit texts, and et_tel is emptied again so
        // that the phone check shows.
        check(qiye, R.id.bt_register, "请输入手机号码", R.id.tv_suozaidi, "北京市", R.id.et_tel, "");
        check(qiye, R.id.bt_register, "请输入验证码", R.id.et_tel, "13900000007");
        check(qiye, R.id.bt_register, "请输入密码", R.id.edit_code, "x");
        check(qiye, R.id.bt_register, "请输入6至20位密码", R.id.et_pswd, "12345");
        check(qiye, R.id.bt_register, "请输入确认密码", R.id.et_pswd, "123456");
        check(qiye, R.id.bt_register, "两次密码不一致，请重新输入", R.id.et_confirm_pswd, "1234567");
        // The agreement toggle is clicked before the last check. With matching 123456 passwords,
        // the request is then refused only for the code.
        click(qiye, R.id.ll_agress);
        check(qiye, R.id.bt_register, "验证码错误", R.id.et_confirm_pswd, "123456");
    }

    @Test
    public void passwordFormsRefuse() {
        ForgetPswdActivity forget = AppDriver.start(ForgetPswdActivity.class, null);
        // Unlike registration, the code is refused for an unregistered number and sent for the
        // registered 13800138000.
        check(forget, R.id.bt_code, "请输入手机号码", R.id.edit_phone, "");
        check(forget, R.id.bt_code, "输入的手机格式不正确，请重新输入", R.id.edit_phone, "abc");
        check(forget, R.id.bt_code, "该手机号未注册", R.id.edit_phone, "13900000008");
        type(forget, R.id.edit_phone, "13800138000");
        click(forget, R.id.bt_code);
        check(forget, R.id.bt_confirm, "请输入验证码", R.id.edit_code, "");
        check(forget, R.id.bt_confirm, "请输入密码", R.id.edit_code, "x", R.id.edit_news_pswd, "");
        check(forget, R.id.bt_confirm, "请输入6至20位密码", R.id.edit_news_pswd, "12345");
        check(forget, R.id.bt_confirm, "验证码错误", R.id.edit_news_pswd, "123456");

        // UpdatePswdActivity acts for the stored ID. The old password 111111 passes every local
        // check and is refused by the server as wrong.
        PrefUtility.put("ID", "10001");
        UpdatePswdActivity update = AppDriver.start(UpdatePswdActivity.class, null);
        check(update, R.id.bt_update, "请输入原密码");
        check(update, R.id.bt_update, "请输入新密码", R.id.et_old_pwd, "111111");
        check(update, R.id.bt_update, "请输入确认密码", R.id.et_new_pwd, "12345");
        check(update, R.id.bt_update, "请输入6至20位密码", R.id.et_confirm_pwd, "12345");
        check(update, R.id.bt_update, "请输入6至20位密码", R.id.et_new_pwd, P21, R.id.et_confirm_pwd, P21);
        check(update, R.id.bt_update, "两次密码不一致，请重新输入", R.id.et_new_pwd, "123456", R.id.et_confirm_pwd, "1234567");
        check(update, R.id.bt_update, "原密码错误", R.id.et_confirm_pwd, "123456");
    }

    /** Types each (id, text) pair, taps the button and expects the toast. */
    static void check(Activity a, int button, String toast, Object... typed) {
        // typed alternates an id and a text, so its length must be even. An odd length throws
        // ArrayIndexOutOfBoundsException, and a wrong type in either slot throws
        // ClassCastException. With no pairs, check only taps the button.
        for (int i = 0; i < typed.length; i += 2) {
            type(a, (Integer) typed[i], (String) typed[i + 1]);
        }
        assertEquals(toast, toastOf(a, button));
    }
}
