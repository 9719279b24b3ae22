/*
 * Sends a registration request through ApiService and reports the outcome to a RegisterMvpView.
 * register shows a loading view and subscribes to the request. Each of the three callbacks
 * (success, server-reported error, failure) first dismisses the loading view and then passes the
 * result or message on to the view. The subscription is handed to the base presenter through
 * addSubscrebe.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.params.RegisterParams;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.RegisterMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class RegisterPrensenter extends RxPresenter<RegisterMvpView> {
    @Inject
    public RegisterPrensenter(ApiService apiService) {
        super(apiService);
    }

    public void register(final RegisterParams params) {
         // The loading view is shown before subscribing, so that any callback's dismissal comes
         // after it.
         checkNone().showLoadingView(CommonUtil.getString(R.string.load));
        Subscription subscription = apiService.register(params)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase result) {
                        checkNone().dissMissLoadingView();
                        checkNone().registerSuccess(result);
                    }
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().registerFail(erroMsg);
                    }
                }, new ApiFailAction() {
                    @Override public void onFail(String msg) {
                        checkNone().dissMissLoadingView();
                        checkNone().showToast(msg);
                    }
                });
        addSubscrebe(subscription);
    }
}
