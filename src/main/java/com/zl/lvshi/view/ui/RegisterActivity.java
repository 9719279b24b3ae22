/*
 * Collects a phone number, an SMS code and a password pair for registration, and hands them to two
 * injected presenters. onCreate binds the views, then injects the presenters, then attaches this
 * activity as their view. Clicking the code button checks the phone number and asks
 * verifyCodePrensenter for a code, and the success callback stores the returned sendnum and starts
 * the button's countdown. Clicking register checks the inputs, fills the shared params object and
 * calls registerPresenter.register. Success toasts the server message and closes the screen, while
 * either failure only shows a toast.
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
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.model.VerifyCodeInfo;
import com.zl.lvshi.model.params.RegisterParams;
import com.zl.lvshi.presenter.RegisterPrensenter;
import com.zl.lvshi.presenter.VerifyCodePrensenter;
import com.zl.lvshi.util.StringUtil;
import com.zl.lvshi.view.RegisterMvpView;
import com.zl.lvshi.view.VerifyCodeMvpView;
import com.zl.lvshi.view.widget.Topbar;
import com.zl.lvshi.view.widget.ValidCodeButton;

import javax.inject.Inject;

public class RegisterActivity extends AutoLayoutActivity implements Topbar.onTopbarClickListener, VerifyCodeMvpView, RegisterMvpView {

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
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.edit_confirm_pswd)
    EditText editConfirmPswd;

    @Inject
    VerifyCodePrensenter verifyCodePrensenter;
    String verifyCode = "";
    String mverifyCode = "";//服务器返回的code
    String phone = "";
    String pswd = "";
    String confirmpswd = "";

    /**
     * A single instance reused across register attempts. Each attempt overwrites all three fields
     * it sets before sending the request.
     */
    RegisterParams params = new RegisterParams();
    @Inject
    RegisterPrensenter registerPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Injection must come before the attachView calls below, because the presenter fields are
        // null until then.
        getComponent().inject(this);
        verifyCodePrensenter.attachView(this);
        registerPresenter.attachView(this);
        initView();
    }

    private void initView(){
        // Sets the title, enables the back button and registers this activity to receive top-bar
        // clicks in onTobbarViewClick.
        topbar.setTttleText("注册律帮团").setBackBtnEnable(true).onBackBtnClick().setTopbarClickListener(this);

    }

    @Override
    public void onTobbarViewClick(View view) {
        switch (view.getId()){
            case R.id.img_btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void verifycodesuccess(VerifyCodeInfo verifyCodeInfo) {//注册验证码
        // Stores the code the server returned. The countdown starts only on this success path, so
        // a failed request leaves it unstarted and only shows a toast.
        mverifyCode = verifyCodeInfo.getSendnum();
        btCode.startCountDownTimer();
    }

    @Override
    public void verifyFail(String msg) {
        showToast(msg);
    }

    /**
     * 注册
     * @param resultBase
     */
    @Override
    public void registerSuccess(ResultBase resultBase) {
        showToast(resultBase.msgs);
        finish();
    }

    @Override
    public void registerFail(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.bt_code, R.id.bt_register})
    public void onViewClicked(View view) {
        // Both bound clickable views share this handler and are told apart by id. The input fields
        // are re-read and trimmed on every click.
        switch (view.getId()) {
            case R.id.bt_code:
                phone = editPhone.getText().toString().trim();
                if (!StringUtil.isNotEmpty(phone)) {

                    showToast("请输入手机号码");

                    return;
                }
                if (!StringUtil.isPhone(phone)) {
                    showToast("输入的手机格式不正确，请重新输入");
                    return;
                }
                verifyCodePrensenter.getVerify(phone,"0");
                break;
            case R.id.bt_register:
                phone = editPhone.getText().toString().trim();
                verifyCode = editCode.getText().toString().trim();
                pswd = editNewsPswd.getText().toString().trim();
                confirmpswd = editConfirmPswd.getText().toString().trim();
                // The checks run in a fixed order and stop at the first failure with one toast:
                // code present, password present, confirmation present, length 6 to 20 inclusive,
                // then equality. For example, "12345" fails the length check (5 < 6) even when the
                // confirmation matches, while "abcdef" against "abcdeg" passes the length check
                // but fails equality.
                if (!StringUtil.isNotEmpty(verifyCode)) {
                    showToast("请输入验证码");
                    return;
                }
                if (!StringUtil.isNotEmpty(pswd)) {
                    showToast("请设置密码");
                    return;
                }
                if (!StringUtil.isNotEmpty(confirmpswd)) {
                    showToast("请再次输入密码");
                    return;
                }
                // Length is measured after trimming, so leading or trailing spaces don't count
                // toward the 6 to 20 limit.
                if (pswd.length() < 6 || pswd.length() > 20) {
                    showToast("请输入6至20位密码");
                    return;
                }
                if (!pswd.equals(confirmpswd)) {
                    showToast("两次密码不一致，请重新输入");
                    return;
                }

                // The phone number is sent as the user name, together with the password and the
                // typed code.
                params.setUser_name(phone);
                params.setPassword(pswd);
                params.setYzm(verifyCode);
                registerPresenter.register(params);
                break;
        }
    }
}
