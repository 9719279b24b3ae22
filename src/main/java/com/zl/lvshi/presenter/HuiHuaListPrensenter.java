/*
 * Requests a list through ApiService.huiHuaList and reports the outcome to a HuiHuaListMvpView. A
 * loading view with the R.string.jiazai text is shown first, and every outcome dismisses it before
 * calling the view. Error replies and failures both end in huihuaListFail, so the view has a
 * single failure path. The subscription is registered with the RxPresenter base.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.HuiHuaListInfo;
import com.zl.lvshi.model.params.HuiHuaListParams;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.HuiHuaListMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class HuiHuaListPrensenter extends RxPresenter<HuiHuaListMvpView> {
    @Inject
    public HuiHuaListPrensenter(ApiService apiService) {
        super(apiService);
    }
    public void huiHuaList(HuiHuaListParams huiHuaListParams){
        // The loading view is shown before subscribing, which pairs it with the dismiss call made
        // in whichever branch runs.
        checkNone().showLoadingView(CommonUtil.getString(R.string.jiazai));
        Subscription subscription = apiService.huiHuaList(huiHuaListParams)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<HuiHuaListInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<HuiHuaListInfo> huiHuaListInfoResultBase) {
                        checkNone().dissMissLoadingView();
                        // Only the HuiHuaListInfo in datas is passed on.
                        checkNone().huiHuaListSuccess(huiHuaListInfoResultBase.datas);
                    }
                    // The error code is discarded; only the message is forwarded, the same way the
                    // failure branch below does it.
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().huihuaListFail(erroMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().dissMissLoadingView();
                        checkNone().huihuaListFail(msg);

                    }
                });
        addSubscrebe(subscription);
    }
}
