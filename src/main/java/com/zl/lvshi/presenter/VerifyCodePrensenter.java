/*
 * Requests a verification code through ApiService and reports the result to a VerifyCodeMvpView.
 * getVerify writes the login name and type into a single VerifyCodeParams object held by the
 * presenter, shows a loading view, and subscribes. On success only the datas payload of the
 * ResultBase is passed to verifycodesuccess. Errors and failures dismiss the loading view and
 * forward their message.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.VerifyCodeInfo;
import com.zl.lvshi.model.params.VerifyCodeParams;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.VerifyCodeMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class VerifyCodePrensenter extends RxPresenter<VerifyCodeMvpView> {
    /**
     * This one params object is reused: each getVerify call overwrites it rather than creating a
     * new one per request.
     */
    VerifyCodeParams params = new VerifyCodeParams();
    @Inject
    public VerifyCodePrensenter(ApiService apiService) {
        super(apiService);
    }

    public void getVerify(String loginName,String type) {
        params.setUser_name(loginName);
        params.setVertype(type);
        checkNone().showLoadingView(CommonUtil.getString(R.string.load));
        Subscription subscription = apiService.verify(params)
                .compose(RxUtil.<ResultBase<VerifyCodeInfo>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<VerifyCodeInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<VerifyCodeInfo> result) {
                        checkNone().dissMissLoadingView();
                        // Only the VerifyCodeInfo payload reaches the view, not the ResultBase
                        // wrapper.
                        checkNone().verifycodesuccess(result.datas);
                    }
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().verifyFail(erroMsg);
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
