/*
 * Sends a wx pay request from WxPayParams through ApiService and hands the response to a
 * WxPayMvpView. wxpay subscribes to the request straight away, and each callback first calls
 * dissMissLoadingView. Success then forwards the WxPayInfo payload to wxSuccess, a server error
 * forwards its message to wxFail, and a failure shows a toast. The subscription is registered with
 * addSubscrebe.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.WxPayInfo;
import com.zl.lvshi.model.params.WxPayParams;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.WxPayMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class WxPayPrensenter extends RxPresenter<WxPayMvpView> {
    @Inject
    public WxPayPrensenter(ApiService apiService) {
        super(apiService);
    }

    public void wxpay(WxPayParams params) {
        Subscription subscription = apiService.wxPay(params)
                .compose(RxUtil.<ResultBase<WxPayInfo>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<WxPayInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<WxPayInfo> result) {
                        checkNone().dissMissLoadingView();
                        checkNone().wxSuccess(result.datas);
                    }
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        // erroCode is not used; the view gets only the message.
                        checkNone().wxFail(erroMsg);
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
