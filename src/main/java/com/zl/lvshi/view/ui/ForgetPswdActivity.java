/*
 * Runs a two-step password reset: first a code is requested for the typed phone number, then the
 * code, the new password and that number are submitted. Views are bound in onCreate, and then both
 * presenters are injected and attached so their callbacks (verifycodesuccess, verifyFail,
 * forgetPswdSuccess, forgetPswdFail) reach this activity. onDestroy detaches both. The tel field
 * links the two steps: it is filled on a code-button click and read again on confirm.
 */
package com.zl.lvshi.view.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.lvshi.R;
import com.zl.lvshi.base.BaseActivity;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.model.VerifyCodeInfo;
import com.zl.lvshi.model.params.ForgetPswdParams;
import com.zl.lvshi.presenter.ForgetPswdPrensenter;
import com.zl.lvshi.presenter.VerifyCodePrensenter;
import com.zl.lvshi.util.StringUtil;
import com.zl.lvshi.view.ForgetPswdMvpView;
import com.zl.lvshi.view.VerifyCodeMvpView;
import com.zl.lvshi.view.widget.Topbar;
import com.zl.lvshi.view.widget.ValidCodeButton;

import javax.inject.Inject;

public class ForgetPswdActivity extends BaseActivity implements Topbar.onTopbarClickListener, VerifyCodeMvpView, ForgetPswdMvpView {

    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.bt_code)
    ValidCodeButton btCode;
    @BindView(R.id.edit_news_pswd)
    EditText editNewsPswd;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    @Inject
    ForgetPswdPrensenter forgetPswdPrensenter;

    @Inject
    VerifyCodePrensenter verifyCodePrensenter;

    String verify = "";//输入的验证码
    String mverify = "";//发送的验证码

    String tel = "";
    String pswd = "";

    /**
     * One params object is reused across confirm clicks; each submit overwrites all three fields
     * before the request.
     */
    ForgetPswdParams forgetPswdParams = new ForgetPswdParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pswd);
        ButterKnife.bind(this);

        getComponent().inject(this);

        // Attaching has to come after getComponent().inject, because both presenter fields are
        // null until injection fills them.
        verifyCodePrensenter.attachView(this);
        forgetPswdPrensenter.attachView(this);

        initView();
    }

    private void initView() {
        // The topbar reports clicks to onTobbarViewClick, where the left image button finishes
        // this screen.
        topbar.setTttleText("找回密码").setBackBtnEnable(true).onBackBtnClick().setTopbarClickListener(this);
    }

    @Override
    public void onTobbarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void verifycodesuccess(VerifyCodeInfo result) {
        // The countdown on the code button starts only after the server accepts the request; on
        // failure verifyFail only shows a toast.
        mverify = result.getSendnum();
        btCode.startCountDownTimer();
    }

    @Override
    public void verifyFail(String msg) {
        showToast(msg);
    }

    @Override
    public void forgetPswdSuccess(ResultBase result) {
        // The login screen is opened and this one finished, so Back does not return to the reset
        // form.
        showActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void forgetPswdFail(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.bt_code, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_code:
                // tel is assigned before it is validated, so it keeps the number from the latest
                // code-button click even when validation then fails.
                tel = editPhone.getText().toString().trim();
                // Each failed check shows a toast and breaks out of the switch, so no request is
                // sent.
                if (!StringUtil.isNotEmpty(tel)) {
                    showToast("请输入手机号码");
                    break;
                }
                if (!StringUtil.isPhone(tel)) {
                    showToast("输入的手机格式不正确，请重新输入");
                    break;
                }
                verifyCodePrensenter.getVerify(tel, "1");
                break;
            case R.id.bt_confirm:
                // Checks run in a fixed order: code present, then password present, then password
                // length; the first failure stops the submit.
                verify = editCode.getText().toString().trim();
                pswd = editNewsPswd.getText().toString().trim();
                if (!StringUtil.isNotEmpty(verify)) {
                    showToast("请输入验证码");
                    break;
                }
                if (!StringUtil.isNotEmpty(pswd)) {
                    showToast("请输入密码");
                    break;
                }

                // The bounds are inclusive and apply to the trimmed text: "abcdef" (6) passes,
                // "abcde" (5) or 21 characters fail, and "  abcde  " counts as 5.
                if (!(pswd.length() >= 6 && pswd.length() <= 20)) {
                    showToast("请输入6至20位密码");
                    break;
                }
                
                forgetPswdParams.setPassword(pswd);
                // The mobile number comes from tel as set at the last code-button click, not from
                // editPhone now; it is "" if the code button was never pressed.
                forgetPswdParams.setMobile(tel);
                forgetPswdParams.setYzm(verify);

                forgetPswdPrensenter.forgetpswd(forgetPswdParams);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenters from delivering callbacks to this destroyed activity.
        verifyCodePrensenter.detachView();
        forgetPswdPrensenter.detachView();
    }
}
