/*
 * Screen that links a phone number to an account described by the "openid" and "type" extras of
 * the launching Intent. Tapping the code button validates the phone and asks VerifyCodePrensenter
 * for a code; tapping bind checks the code and a 6 to 20 character password, then registers
 * through RegisterPrensenter. On registration success it logs in with the same phone and password
 * through LoginPrensenter, and on login success stores the session values in preferences and opens
 * MainActivity. The three presenters are attached in onCreate after injection and detached in
 * onDestroy.
 */
package com.zl.lvshi.view.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.model.User;
import com.zl.lvshi.model.VerifyCodeInfo;
import com.zl.lvshi.model.params.LoginParams;
import com.zl.lvshi.model.params.RegisterParams;
import com.zl.lvshi.presenter.LoginPrensenter;
import com.zl.lvshi.presenter.RegisterPrensenter;
import com.zl.lvshi.presenter.VerifyCodePrensenter;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.util.StringUtil;
import com.zl.lvshi.view.LoginMvpView;
import com.zl.lvshi.view.RegisterMvpView;
import com.zl.lvshi.view.VerifyCodeMvpView;
import com.zl.lvshi.view.widget.Topbar;
import com.zl.lvshi.view.widget.ValidCodeButton;

import javax.inject.Inject;

public class BindPhoneActivity extends AutoLayoutActivity implements Topbar.onTopbarClickListener, VerifyCodeMvpView, RegisterMvpView , LoginMvpView{
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.bt_code)
    ValidCodeButton btCode;
    @BindView(R.id.edit_pswd)
    EditText editPswd;
    @BindView(R.id.bt_bind)
    Button btBind;
    @Inject
    VerifyCodePrensenter verifyCodePrensenter;
   @Inject
    RegisterPrensenter registerPresenter;
    @Inject
    LoginPrensenter loginPrensenter;
    /**
     * Kept as fields rather than locals because registerSuccess reuses tel and pswd later to build
     * the login request.
     */
    String tel = "", pswd = "", verifyvode = "";
    /**
     * Both parameter objects live for the whole screen; each bind tap overwrites every field of
     * params before the register call.
     */
    RegisterParams params = new RegisterParams();
    LoginParams loginParams = new LoginParams();

    String  openid = "",type = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Must follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);
        // Injection has to run before the attachView calls below, since it is what fills the three
        // presenter fields.
        getComponent().inject(this);
        verifyCodePrensenter.attachView(this);
        registerPresenter.attachView(this);
        loginPrensenter.attachView(this);
        initView();
    }

    private void initView() {
        topbar.setTttleText("绑定账号").setBackBtnEnable(true).onBackBtnClick().setTopbarClickListener(this);
        // The greeting, type and openid all come from Intent extras; type and openid are only used
        // later when bind is tapped.
        tvTips.setText("亲爱的用户"+getIntent().getStringExtra("name"));
        type = getIntent().getStringExtra("type");
        openid = getIntent().getStringExtra("openid");

    }

    @Override
    public void onTobbarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @OnClick({R.id.bt_code, R.id.bt_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_code:
                tel = editPhone.getText().toString().trim();
                // Empty input is checked before format so the user gets a distinct prompt for each
                // case; only a number passing both reaches the presenter.
                if (StringUtil.isNotEmpty(tel)) {
                    if (StringUtil.isPhone(tel)) {
                        verifyCodePrensenter.getVerify(tel, "0");
                    } else {
                        showToast("请输入正确的手机号");
                    }
                } else {
                    showToast("请输入手机号");
                }
                break;
            case R.id.bt_bind:
                tel = editPhone.getText().toString().trim();
                verifyvode = editCode.getText().toString().trim();
                pswd = editPswd.getText().toString().trim();
                // Checks run in order: code present, password present, then length; the first
                // failing check shows its toast and nothing is sent.
                if (StringUtil.isNotEmpty(verifyvode)) {
                    if (StringUtil.isNotEmpty(pswd)) {//6-20位
                        // Example: a 5 character password is rejected, 6 and 20 characters pass,
                        // 21 is rejected.
                        if (pswd.length()<6||pswd.length()>20){
                            showToast("请输入6至20位密码");
                            return;
                        }

                        params.setYzm(verifyvode);
                        params.setUser_name(tel);
                        // The third-party type and openid from the Intent are sent with the phone,
                        // code and password so the new account is tied to that login.
                        params.setId_type(type);
                        params.setPassword(pswd);
                        params.setOpenid(openid);
                        // The outcome comes back through registerSuccess or registerFail;
                        // registerSuccess continues the flow with a login.
                        registerPresenter.register(params);

                    } else {
                        showToast("请设置密码");
                    }

                } else {
                    showToast("请输入验证码");
                }
                break;
        }
    }

    @Override
    public void verifycodesuccess(VerifyCodeInfo verifyCodeInfo) {
        showToast("验证码已发送");
        // The countdown starts only here, after a successful code request; verifyFail just shows
        // the message and leaves the button as it was.
        btCode.startCountDownTimer();
    }

    @Override
    public void verifyFail(String msg) {
        showToast(msg);
    }

    @Override
    public void registerSuccess(ResultBase resultBase) {

        // Uses tel and pswd captured at the bind tap, not a fresh read of the input fields.
        loginParams.setUser_name(tel);
        loginParams.setPassword(pswd);
        loginPrensenter.login(loginParams);
    }

    @Override
    public void registerFail(String msg) {
        showToast(msg);
    }

    @Override
    public void loginSuccess(User user) {
        // Unlike registerSuccess, the name and password stored below are read again from the input
        // fields at this moment.
        PrefUtility.put(C.PREF_IS_LOGIN, true);
        PrefUtility.put(C.PREF_LOGIN_NAME, editPhone.getText().toString().trim());
        PrefUtility.put(C.ID, user.getUid());
        Log.d("posid","================="+user.getUid());
        PrefUtility.put(C.RONG_TOKEN, user.getToken());
        PrefUtility.put(C.PREF_LOGIN_PSWD, editPswd.getText().toString().trim());
        // Runs before showActivity, so MainActivity is started only after this call returns.
        app.exitApp();
        showActivity(MainActivity.class);
    }

    @Override
    public void loginFail(String msg) {
        showToast(msg);
    }

    /**
     * Left empty: the only login call this screen makes is loginPrensenter.login, whose results
     * arrive in loginSuccess and loginFail.
     */
    @Override
    public void thirdSuccess(User user) {

    }

    @Override
    public void thirdFail(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView calls in onCreate, one detach per presenter.
        verifyCodePrensenter.detachView();
        registerPresenter.detachView();
        loginPrensenter.detachView();
    }
}
