/*
 * Fetches XiaoxiTongzhiInfo for the given XiaoXiTongzhiParams through ApiService and reports to a
 * XiaoxiTongzhiMvpView. xiaoxiTobngzhi subscribes straight away, and each callback first calls
 * dissMissLoadingView. Success then forwards result.datas to xiaoxitongzhiSuccess, a server error
 * sends its message to xiaoxitongzhiFail, and a failure shows the message as a toast. The
 * subscription is passed to addSubscrebe.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.XiaoxiTongzhiInfo;
import com.zl.lvshi.model.params.XiaoXiTongzhiParams;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.XiaoxiTongzhiMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class XiaoXiTongzhiPrensenter extends RxPresenter<XiaoxiTongzhiMvpView> {
    @Inject
    public XiaoXiTongzhiPrensenter(ApiService apiService) {
        super(apiService);
    }

    public void xiaoxiTobngzhi(XiaoXiTongzhiParams params) {
        Subscription subscription = apiService.xiaoxiTongzhi(params)
                .compose(RxUtil.<ResultBase<XiaoxiTongzhiInfo>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<XiaoxiTongzhiInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<XiaoxiTongzhiInfo> result) {
                        checkNone().dissMissLoadingView();
                        checkNone().xiaoxitongzhiSuccess(result.datas);
                    }
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        // Only erroMsg reaches the view; erroCode is discarded.
                        checkNone().dissMissLoadingView();
                        checkNone().xiaoxitongzhiFail(erroMsg);
                    }
                }, new ApiFailAction() {
                    @Override public void onFail(String msg) {
                        checkNone().dissMissLoadingView();
                        checkNone().showToast(msg);
                    }
                });
        // The subscription is registered with the base presenter after subscribing; this presenter
        // keeps no other reference to it.
        addSubscrebe(subscription);
    }
}
