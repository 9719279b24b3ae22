/*
 * Loads a XiaoXiListInfo result for the given XiaoXiListParams through ApiService and passes it to
 * a XiaoXiListMvpView. xiaoxiList shows a loading view labelled R.string.jiazai and subscribes;
 * every callback dismisses that view before acting. Success forwards result.datas to
 * xiaoXiListSuccess, a server error forwards the message to xiaoxiListFail, and a failure shows
 * the message as a toast. The subscription is kept through addSubscrebe.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.XiaoXiListInfo;
import com.zl.lvshi.model.params.XiaoXiListParams;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.XiaoXiListMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class XiaoXiListPrensenter extends RxPresenter<XiaoXiListMvpView> {
    @Inject
    public XiaoXiListPrensenter(ApiService apiService) {
        super(apiService);
    }

    public void xiaoxiList(XiaoXiListParams params) {
        // The loading view is shown before the request is subscribed, so that a dismissal from any
        // callback always follows it.
        checkNone().showLoadingView(CommonUtil.getString(R.string.jiazai));
        Subscription subscription = apiService.xiaoxiList(params)
                .compose(RxUtil.<ResultBase<XiaoXiListInfo>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<XiaoXiListInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<XiaoXiListInfo> result) {
                        checkNone().dissMissLoadingView();
                        checkNone().xiaoXiListSuccess(result.datas);
                    }
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().xiaoxiListFail(erroMsg);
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
