/*
 * Submits a personal-info update built from UpdatepInfoParams through ApiService and reports the
 * outcome to an UpdatePersonalInfoMvpView. updateInfo shows a loading view, then subscribes to the
 * request. The success callback passes the whole ResultBase to updatesuccess, the error callback
 * passes only the server message to updateFail, and the failure callback shows its message as a
 * toast. Every callback dismisses the loading view before anything else, and the subscription is
 * registered with addSubscrebe.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.params.UpdatepInfoParams;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.UpdatePersonalInfoMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class UpdatePersonalPrensenter extends RxPresenter<UpdatePersonalInfoMvpView> {
    @Inject
    public UpdatePersonalPrensenter(ApiService apiService) {
        super(apiService);
    }

    public void updateInfo(UpdatepInfoParams params) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.load));
        Subscription subscription = apiService.updateInfo(params)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase result) {
                        checkNone().dissMissLoadingView();
                        checkNone().updatesuccess(result);
                    }
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        // erroCode is dropped here; only erroMsg is forwarded.
                        checkNone().dissMissLoadingView();
                        checkNone().updateFail(erroMsg);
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
