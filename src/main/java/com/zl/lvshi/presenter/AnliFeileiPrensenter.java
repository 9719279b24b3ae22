/*
 * Drives two network requests for an AnliFeileiMvpView: getAnlifeilei fetches a list of
 * AnLiFeiLeiInfo, and getAnliList fetches an AnLiRightListInfo for one cate_id. Each request
 * passes through RxUtil's normalSchedulers transformer and then reports to the view through one of
 * three callbacks. onSuccess hands over resultBase.datas, onError passes the server message, and
 * the ApiFailAction, placed in the stream's error slot, shows a toast. Every callback dismisses
 * the loading view before reporting, and each subscription is handed to the RxPresenter base
 * through addSubscrebe.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.AnLiFeiLeiInfo;
import com.zl.lvshi.model.AnLiRightListInfo;
import com.zl.lvshi.model.params.AnLiFeileiParams;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.AnliFeileiMvpView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class AnliFeileiPrensenter extends RxPresenter<AnliFeileiMvpView> {
    @Inject
    public AnliFeileiPrensenter(ApiService apiService) {
        super(apiService);
    }



    /**
     * No loading view is shown here, yet every branch dismisses one; onError drops the error code,
     * so only the message reaches anlifeileiFail.
     */
    public void getAnlifeilei() {
        Subscription subscription = apiService.getAnloifielei()
                .compose(RxUtil.<ResultBase<List<AnLiFeiLeiInfo>>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<List<AnLiFeiLeiInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<AnLiFeiLeiInfo>> resultBase) {
                        checkNone().dissMissLoadingView();
                        checkNone().anliFeiSuccess(resultBase.datas);
                    }

                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().anlifeileiFail(erroMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().dissMissLoadingView();
                        checkNone().showToast(msg);
                    }
                });
        // The subscription goes to the base class instead of being kept as a reference in this
        // presenter.
        addSubscrebe(subscription);
    }

    /**
     * Wraps id in a new AnLiFeileiParams on each call, so separate calls share no request object;
     * a null id is forwarded unchanged.
     */
    public void getAnliList(String id) {
        AnLiFeileiParams params = new AnLiFeileiParams();
        params.setCate_id(id);
        Subscription subscription = apiService.anliList(params)
                .compose(RxUtil.<ResultBase<AnLiRightListInfo>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<AnLiRightListInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<AnLiRightListInfo> resultBase) {
                        checkNone().dissMissLoadingView();
                        checkNone().anliListSuccess(resultBase.datas);
                    }

                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        // As in the list call, the numeric error code is ignored and only erroMsg
                        // reaches the view.
                        checkNone().anliListFail(erroMsg);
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
