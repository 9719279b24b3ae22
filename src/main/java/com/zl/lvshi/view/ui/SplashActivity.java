/*
 * Shows a full-screen start image, then decides where to go using flags and credentials saved in
 * PrefUtility. On the first launch it opens GuideActivity after 1.5 s and clears the first-launch
 * flag. Otherwise it either goes straight to MainActivity or logs in with the saved name and
 * password through loginPresenter. The login callbacks either save the session and continue to
 * MainActivity, or open LoginActivity. Delayed navigation is posted on Handlers that onDestroy
 * cancels, so leaving the screen early stops a pending jump.
 */
package com.zl.lvshi.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zl.lvshi.R;
import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.model.User;
import com.zl.lvshi.model.params.LoginParams;
import com.zl.lvshi.presenter.LoginPrensenter;
import com.zl.lvshi.util.C;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.util.StringUtil;
import com.zl.lvshi.view.LoginMvpView;

import javax.inject.Inject;

public class SplashActivity extends AutoLayoutActivity implements LoginMvpView {
    Handler guideHandler = new Handler();

    private long startTime = 0;
    private Handler mHandler;
    private Runnable myRunnale;

    private boolean isFirst;
    private String mLoginName;
    private String mPassword;

    LoginParams loginParams = new LoginParams();
    @Inject
    LoginPrensenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        loginPresenter.attachView(this);
        initView();
    }

    private void initView() {
        // The content view is built in code. CENTER_CROP with MATCH_PARENT fills the screen while
        // keeping the image's aspect ratio.
        ImageView iv = new ImageView(mContext);
        iv.setImageResource(R.drawable.start_page);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iv.setLayoutParams(lp);
        setContentView(iv);
        // With null defaults, missing credentials fail the isNotEmpty checks below.
        mLoginName = PrefUtility.get("PREF_LOGIN_NAME", null);
        mPassword = PrefUtility.get("PREF_LOGIN_PSWD", null);
        // The flag defaults to true, so a fresh install takes the guide branch. It is cleared only
        // when the delayed runnable actually runs.
        if (PrefUtility.getBoolean("is_first_in", true)) {
            guideHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    skipActivity(GuideActivity.class);
                    PrefUtility.put("is_first_in", false);
                }
            }, 1500);
        } else {
            startTime = System.currentTimeMillis();
            isFirst = PrefUtility.getBoolean("pref_login_first", true);
            Log.d("pos111", PrefUtility.get(C.shouquan, ""));
            // The empty default makes this comparison false when nothing is stored, so control
            // falls through to the login decision.
            if (PrefUtility.get(C.shouquan, "").equals("1111")) {
                enoughTime(MainActivity.class);// 直接进入主界面
            } else {
                Log.d("pos11", "==============" + isFirst);
                // Auto-login requires "pref_login_first" to be false and both saved credentials to
                // be non-empty. Otherwise the stored C.RONG_TOKEN is emptied and MainActivity
                // opens after the delay.
                if (!isFirst && StringUtil.isNotEmpty(mLoginName) && StringUtil.isNotEmpty(mPassword)) {// 不是第一次登录且密码不为空
                    loginParams.setPassword(mPassword);
                    loginParams.setUser_name(mLoginName);
                    loginPresenter.login(loginParams);
                } else {
                    // 未登录，清空融云token后进入主界面
                    PrefUtility.put(C.RONG_TOKEN, "");
                    enoughTime(MainActivity.class);
                }
            }
        }

    }

    /**
     * Posts the jump 1.5 s later on a new Handler. The Handler and Runnable are kept in fields so
     * that onDestroy and onBackPressed can cancel it.
     */
    private void enoughTime(final Class<?> activity) {
        mHandler = new Handler();
        myRunnale = new Runnable() {
            @Override
            public void run() {
                skipActivity(activity);
            }
        };
        mHandler.postDelayed(myRunnale, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(myRunnale);
        }
        // The null token removes every pending callback and message on guideHandler, including the
        // delayed guide jump.
        guideHandler.removeCallbacksAndMessages(null);
        loginPresenter.detachView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mHandler != null) {
            mHandler.removeCallbacks(myRunnale);
        }
    }

    /**
     * Writes the session back. It marks the user as logged in, clears both first-run flags,
     * re-saves the name and password used for the request, and stores the returned uid under "ID"
     * and the token under C.RONG_TOKEN. It then continues to MainActivity after the usual delay.
     */
    @Override
    public void loginSuccess(User user) {
        PrefUtility.put("is_first_in", false);
        PrefUtility.put("PREF_IS_LOGIN", true);
        PrefUtility.put("pref_login_first", false);
        PrefUtility.put("PREF_LOGIN_NAME", mLoginName);
        PrefUtility.put("ID", user.getUid());
        Log.d("posid","================="+user.getUid());
        PrefUtility.put(C.RONG_TOKEN,user.getToken());
        PrefUtility.put("PREF_LOGIN_PSWD", mPassword);
        enoughTime(MainActivity.class);
    }

    @Override
    public void loginFail(String msg) {
        // A failed auto-login opens LoginActivity at once, without the delay, and closes this
        // screen.
        showActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void thirdSuccess(User user) {

    }

    @Override
    public void thirdFail(String msg) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
