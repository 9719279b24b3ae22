/*
 * Sends two requests that share the caller-built ChattimeaipParams type: chattime calls chattimeai
 * and yields ChatTimesInfo, while buyhuihuatime calls updateorderai and yields JiesuoInfo. Both
 * pass through RxUtil's normalSchedulers transformer and report to a ChatTimesMvpView. onSuccess
 * hands over resultBase.datas, onError hands over only the message, and the ApiFailAction in the
 * error slot shows a toast. Every callback dismisses the loading view first, and each subscription
 * goes to the RxPresenter base. The presenter keeps no request state of its own between calls.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.ChatTimesInfo;
import com.zl.lvshi.model.JiesuoInfo;
import com.zl.lvshi.model.params.ChattimeaipParams;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.ChatTimesMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class ChatTimePrensenter extends RxPresenter<ChatTimesMvpView> {
    @Inject
    public ChatTimePrensenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * params is forwarded exactly as given, with nothing filled in or checked here, and no loading
     * view is shown before the request starts.
     */
    public void chattime(ChattimeaipParams params) {
        Subscription subscription = apiService.chattimeai(params)
                .compose(RxUtil.<ResultBase<ChatTimesInfo>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<ChatTimesInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<ChatTimesInfo> resultBase) {
                        checkNone().dissMissLoadingView();
                        checkNone().chatSuccess(resultBase.datas);
                    }

                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().chatFail(erroMsg);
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

    /**
     * Uses the same params type as chattime but a different endpoint and result type; a server
     * error reaches buytimeFail with its code dropped.
     */
    public void buyhuihuatime(ChattimeaipParams params) {
        Subscription subscription = apiService.updateorderai(params)
                .compose(RxUtil.<ResultBase<JiesuoInfo>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<JiesuoInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<JiesuoInfo> resultBase) {
                        checkNone().dissMissLoadingView();
                        checkNone().buyhuitiomeSuccess(resultBase.datas);
                    }

                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().buytimeFail(erroMsg);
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
}
