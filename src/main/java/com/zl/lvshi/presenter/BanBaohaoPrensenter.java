/*
 * Requests a single BanBenInfo through apiService.banbenhao and reports it to a BanBaohaoMvpView.
 * The call passes through RxUtil's normalSchedulers transformer. onSuccess passes resultBase.datas
 * to banbeihaoSuccess, onError passes only the message to banbenhaoFail, and the ApiFailAction in
 * the error slot shows a toast. Each callback dismisses the loading view before reporting, and the
 * subscription is handed to the RxPresenter base.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.BanBenInfo;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.BanBaohaoMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class BanBaohaoPrensenter extends RxPresenter<BanBaohaoMvpView> {
    @Inject
    public BanBaohaoPrensenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * No loading view is shown here, even though every callback below dismisses one.
     */
    public void banbaehao() {

        Subscription subscription = apiService.banbenhao()
                .compose(RxUtil.<ResultBase<BanBenInfo>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<BanBenInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<BanBenInfo> resultBase) {
                        checkNone().dissMissLoadingView();
                        checkNone().banbeihaoSuccess(resultBase.datas);
                    }

                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().banbenhaoFail(erroMsg);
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
