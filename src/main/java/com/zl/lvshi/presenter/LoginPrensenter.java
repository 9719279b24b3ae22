/*
 * Handles two sign-in paths and reports to a LoginMvpView: login sends LoginParams through
 * ApiService.login, and thirdlogin sends ThirdLoginParams through ApiService.thirdLogin. Both go
 * through RxUtil's normal schedulers, dismiss the loading view in every branch and register their
 * subscription with the RxPresenter base. Only the account login writes login state to
 * PrefUtility. The third-party path leaves preferences untouched and reports only to thirdSuccess
 * or thirdFail.
 */
package com.zl.lvshi.presenter;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.User;
import com.zl.lvshi.model.params.LoginParams;
import com.zl.lvshi.model.params.ThirdLoginParams;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.LoginMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class LoginPrensenter extends RxPresenter<LoginMvpView> {
    /**
     * These are the platform names taken from the ShareSDK QQ and Wechat classes, exposed for
     * callers. Nothing in this class reads them.
     */
    public static final String QQ_LOGIN = QQ.NAME;
    public static final String WEIXIN_LOGIN = Wechat.NAME;

    @Inject
    public LoginPrensenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * This path shows no loading view of its own, though each branch dismisses one, so the caller
     * shows it before calling.
     */
    public void login(LoginParams loginParams) {
        Subscription subscription = apiService.login(loginParams)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<User>>() {
                    @Override
                    public void onSuccess(ResultBase<User> userResultBase) {
                        checkNone().dissMissLoadingView();
                        //第一次登陆取消
                        PrefUtility.put("is_first_in",false);
                        // The flags are written before loginSuccess, so anything the view does in
                        // response already sees PREF_IS_LOGIN as true and pref_login_first as
                        // false.
                        PrefUtility.put("PREF_IS_LOGIN",true);
                        PrefUtility.put("pref_login_first",false);
                        // The view receives the User from datas.
                        checkNone().loginSuccess(userResultBase.datas);
                    }

                    // Error replies go to loginFail with the message only, while failures go to a
                    // toast below, so loginFail runs only for error replies.
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().loginFail(erroMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().dissMissLoadingView();
                        checkNone().showToast(msg);
                    }
                });
        addSubscrebe(subscription);
    }
    public void thirdlogin(ThirdLoginParams thirdLoginParams) {
        // Unlike login, this path shows its own loading view with the R.string.loginning text
        // before the request.
        checkNone().showLoadingView(CommonUtil.getString(R.string.loginning));
        Subscription subscription = apiService.thirdLogin(thirdLoginParams)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<User>>() {
                    @Override
                    public void onSuccess(ResultBase<User> userResultBase) {
                        checkNone().dissMissLoadingView();
                        checkNone().thirdSuccess(userResultBase.datas);
                    }

                    // The error code is dropped; only the message reaches thirdFail.
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().thirdFail(erroMsg);

                    }
                }, new ApiFailAction() {
                    // Unlike login, failures here also go to thirdFail rather than a toast, so the
                    // view handles both kinds of error in one place.
                    @Override
                    public void onFail(String msg) {
                        checkNone().dissMissLoadingView();
                        checkNone().thirdFail(msg);
                    }
                });
        addSubscrebe(subscription);
    }
}
