/*
 * Submits a company registration through ApiService.qiyeRegister and reports to a
 * QiyeRegisterMvpView. A loading view with the R.string.load text is shown first, and each outcome
 * dismisses it before calling the view. The subscription is registered with the RxPresenter base.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.params.QiyeRegisterParams;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.QiyeRegisterMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class QiYeRegisterPrensenter extends RxPresenter<QiyeRegisterMvpView> {
    @Inject
    public QiYeRegisterPrensenter(ApiService apiService) {
        super(apiService);
    }
    public void qiyeregister(QiyeRegisterParams qiyeRegisterParams) {
        // Shown before the request, so each branch always has a loading view to dismiss.
        checkNone().showLoadingView(CommonUtil.getString(R.string.load));
        Subscription subscription = apiService.qiyeRegister(qiyeRegisterParams)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase userResultBase) {
                        checkNone().dissMissLoadingView();
                        checkNone().qiyeregisterSuccess(userResultBase);
                    }

                    // The error code is ignored and only the message reaches qiyeregisterFail.
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().qiyeregisterFail(erroMsg);
                    }
                }, new ApiFailAction() {
                    // A failure shows a toast and does not call qiyeregisterFail, so that callback
                    // covers only error replies.
                    @Override
                    public void onFail(String msg) {
                        checkNone().dissMissLoadingView();
                        checkNone().showToast(msg);
                    }
                });
        addSubscrebe(subscription);
    }
}
