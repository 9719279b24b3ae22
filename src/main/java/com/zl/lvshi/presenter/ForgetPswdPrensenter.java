/*
 * Submits a ForgetPswdParams to apiService.forgetPswd and reports the outcome to a
 * ForgetPswdMvpView. A loading view using the jiazai string is shown before the request, and every
 * callback dismisses it before reporting, so the loader is cleared on success, server error and
 * stream failure alike. Unlike the list-style calls, onSuccess passes the whole untyped ResultBase
 * rather than its datas.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.params.ForgetPswdParams;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.ForgetPswdMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class ForgetPswdPrensenter extends RxPresenter<ForgetPswdMvpView> {
    @Inject
    public ForgetPswdPrensenter(ApiService apiService) {
        super(apiService);
    }

    public void forgetpswd(ForgetPswdParams params) {
        // Shown before subscribing, so it covers the entire request.
        checkNone().showLoadingView(CommonUtil.getString(R.string.jiazai));
        Subscription subscription = apiService.forgetPswd(params)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase resultBase) {
                        checkNone().dissMissLoadingView();
                        // The view receives the full wrapper, not a datas payload, because this
                        // endpoint is typed as a raw ResultBase.
                        checkNone().forgetPswdSuccess(resultBase);
                    }

                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().forgetPswdFail(erroMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        // A stream failure shows only a toast and does not call forgetPswdFail, so
                        // the view cannot rely on forgetPswdFail for every failure.
                        checkNone().dissMissLoadingView();
                        checkNone().showToast(msg);
                    }
                });
        addSubscrebe(subscription);
    }
}
