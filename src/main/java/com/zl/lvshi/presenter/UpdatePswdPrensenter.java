/*
 * Sends a password change from UpdatePswdParams through ApiService and reports back to an
 * UpdatePswdMvpView. updatePswd shows a loading view labelled with R.string.loading, subscribes to
 * the request, and has each callback dismiss that view first. On success the ResultBase goes to
 * updateSuccess, a server error sends its message to updateFail, and a failure shows its message
 * as a toast. The resulting subscription goes to addSubscrebe.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.params.UpdatePswdParams;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.UpdatePswdMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class UpdatePswdPrensenter extends RxPresenter<UpdatePswdMvpView> {
    @Inject
    public UpdatePswdPrensenter(ApiService apiService) {
        super(apiService);
    }

    public void updatePswd(UpdatePswdParams params) {
        // The label comes from R.string.loading rather than the R.string.load used by the register
        // and update-info presenters.
        checkNone().showLoadingView(CommonUtil.getString(R.string.loading));
        Subscription subscription = apiService.updatePswd(params)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase result) {
                        checkNone().dissMissLoadingView();
                        checkNone().updateSuccess(result);
                    }
                    @Override
                    public void onError(int erroCode, String erroMsg) {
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
