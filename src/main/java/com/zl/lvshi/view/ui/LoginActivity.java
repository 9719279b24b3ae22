/*
 * Runs the login screen with two paths. One sends the phone number and password through
 * LoginPrensenter; the other authorizes with a third-party platform via ShareSDK and sends the
 * returned user id as a third-party login. On either success, session values go into PrefUtility,
 * app.exitApp() runs and MainActivity is shown. A failed third-party login instead opens
 * BindPhoneActivity with the name, openid and type captured during authorization. The fields name,
 * opid and thirdType carry that state from the click and onComplete through to thirdFail.
 */
package com.zl.lvshi.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.model.User;
import com.zl.lvshi.model.params.LoginParams;
import com.zl.lvshi.model.params.ThirdLoginParams;
import com.zl.lvshi.presenter.LoginPrensenter;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.LogX;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.util.StringUtil;
import com.zl.lvshi.view.LoginMvpView;
import com.zl.lvshi.view.widget.Topbar;

import java.util.HashMap;

import javax.inject.Inject;

public class LoginActivity extends AutoLayoutActivity implements LoginMvpView,Topbar.onTopbarClickListener ,PlatformActionListener {

    @BindView(R.id.bt)
    Button bt;
    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pswd)
    EditText editPswd;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.ll_account_login)
    LinearLayout llAccountLogin;
    @BindView(R.id.ll_third_login)
    LinearLayout llThirdLogin;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;

    @Inject
    LoginPrensenter loginPersen;

    LoginParams params = new LoginParams();
    private String tel = "";
    private String pswd = "";

    /**
     * Reused for every third-party attempt; onComplete overwrites its type and openid before each
     * call.
     */
    ThirdLoginParams thirdLoginParams = new ThirdLoginParams();
    Platform platform;
    String name="";
    /**
     * Null until the first onComplete; thirdFail forwards whatever it holds.
     */
    String opid;
    /**
     * Set on a platform click and read by onComplete and thirdFail; it stays 0 until a platform
     * row is clicked.
     */
    int thirdType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // The presenter field is null before injection, so attachView must come after this call.
        getComponent().inject(this);
        loginPersen.attachView(this);

        initView();
    }

    private void initView() {
        // The right-hand text is added to the bar using the right image's layout params. Clicks on
        // it open QiYeRegisterActivity, and the back button finishes, both through
        // onTobbarViewClick.
        topbar.setTttleText("登录律帮团").setBackBtnEnable(true)
                .setRightText("企业注册").onBackBtnClick()
                .addViewToTopbar(topbar.getTvTitleRight(),topbar.getLayoutParamsImgRight())
                .onRightTextClick().setTopbarClickListener(this);

        // The fields are prefilled from the last successful account login; the "" defaults leave
        // them empty on first use.
        editPhone.setText(PrefUtility.get("PREF_LOGIN_NAME",""));
        editPswd.setText(PrefUtility.get("PREF_LOGIN_PSWD",""));
    }

    @Override
    public void loginSuccess(User resultBase) {
        // Saves the login flag, the uid, the token under C.RONG_TOKEN, and the phone and password
        // as they are currently typed, not as taken from params.
        PrefUtility.put("PREF_IS_LOGIN", true);
        PrefUtility.put("PREF_LOGIN_NAME", editPhone.getText().toString().trim());
        PrefUtility.put("ID", resultBase.getUid());

        Log.d("posid","================="+resultBase.getUid());
        PrefUtility.put(C.RONG_TOKEN, resultBase.getToken());
        PrefUtility.put("PREF_LOGIN_PSWD", editPswd.getText().toString().trim());

        app.exitApp();
        showActivity(MainActivity.class);
    }


    @Override
    public void loginFail(String message) {
        showToast(message);
    }

    @Override
    public void thirdSuccess(User result) {
        PrefUtility.put("PREF_IS_LOGIN", true);
        PrefUtility.put("ID", result.getUid());
        PrefUtility.put(C.RONG_TOKEN, result.getToken());
        // Unlike account login, this path also stores a fixed value under C.shouquan and saves no
        // login name or password.
        PrefUtility.put(C.shouquan,"1111");
        app.exitApp();
        Log.d("posid","================="+result.getUid());
        showActivity(MainActivity.class);
    }

    @Override
    public void thirdFail(String s) {

        // Any third-party failure leads here whatever s says, and s is not shown; the type is
        // passed as a string, as String.valueOf(thirdType).
        Intent intent=new Intent(mContext,BindPhoneActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("openid",opid);
        intent.putExtra("type",String.valueOf(thirdType));
        startActivity(intent);
    }

    @Override
    public void onTobbarViewClick(View view) {
        switch (view.getId()){
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                showActivity(QiYeRegisterActivity.class);
                break;
        }
    }

    @OnClick({R.id.bt, R.id.tv_register, R.id.tv_forget_password, R.id.ll_weixin, R.id.ll_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt:
                tel = editPhone.getText().toString().trim();
                pswd = editPswd.getText().toString().trim();

                // Only emptiness is checked here, with no phone format or password length rules;
                // the first empty field stops the request.
                if (!StringUtil.isNotEmpty(tel)) {
                    showToast("请输入手机号码");
                    break;
                }

                if (!StringUtil.isNotEmpty(pswd)) {
                    showToast("请输入密码");
                    break;
                }

                // The params object is reused, and both fields are overwritten on each attempt.
                params.setUser_name(tel);
                params.setPassword(pswd);

                loginPersen.login(params);

                break;
            case R.id.tv_register:
                showActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget_password:
                showActivity(ForgetPswdActivity.class);
                break;
            case R.id.ll_weixin:
                // thirdType is assigned just after authorizeLogin and is read only later, in
                // onComplete and thirdFail.
                authorizeLogin(LoginPrensenter.WEIXIN_LOGIN);
                thirdType=C.ThirdType.TYPE_WECHAT;
                break;
            case R.id.ll_qq:
                authorizeLogin(LoginPrensenter.QQ_LOGIN);
                thirdType=C.ThirdType.TYPE_QQ;
                break;
        }
    }

    private void authorizeLogin(String platName){
        // Registers this activity as the listener, so onComplete, onError or onCancel come back
        // here once authorize finishes.
        Platform loginPlatform=ShareSDK.getPlatform(platName);
        loginPlatform.setPlatformActionListener(this);
        loginPlatform.authorize();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // name and opid are kept for a possible thirdFail; only the type and the platform user id
        // go into the login params.
        this.platform=platform;
        LogX.d("测试","============  onComplete  ==========="+platform.getDb().getUserName());
        this.name=platform.getDb().getUserName();
        this.opid=platform.getDb().getUserId();
        thirdLoginParams.setId_type(String.valueOf(thirdType));
        thirdLoginParams.setOpenid(platform.getDb().getUserId());
        loginPersen.thirdlogin(thirdLoginParams);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors and cancellations are only logged; the screen shows nothing and stays as it was.
        LogX.d("测试","============  onError  ==========="+throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogX.d("测试","============  onCancel  ==========");
    }


}
