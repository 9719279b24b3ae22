/*
 * Loads a single user's details through ApiService.getPersonInfo and reports them to a
 * GetPersonalInfoMvpView. A loading view with the R.string.load text is shown before the request
 * is built, and every outcome dismisses it before calling the view. The subscription is registered
 * with the RxPresenter base.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.GetPersoninfoParams;
import com.zl.lvshi.model.UserInfo;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.GetPersonalInfoMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class GetPersonalInfoPrensenter extends RxPresenter<GetPersonalInfoMvpView> {
    @Inject
    public GetPersonalInfoPrensenter(ApiService apiService) {
        super(apiService);
    }
    public void getPersonalInfo(GetPersoninfoParams getPersoninfoParams){
        // The loading view is shown before the request is built, so each branch below always has
        // one to dismiss.
        checkNone().showLoadingView(CommonUtil.getString(R.string.load));
        Subscription subscription = apiService.getPersonInfo(getPersoninfoParams)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<UserInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<UserInfo> userinfoResultBase) {
                        checkNone().dissMissLoadingView();
                        // The view receives only the UserInfo in datas, not the surrounding
                        // ResultBase.
                        checkNone().getPerson(userinfoResultBase.datas);
                    }

                    // The error code is ignored; only the message reaches getPersonalFail.
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().getPersonalFail(erroMsg);
                    }
                },  new ApiFailAction() {
                    // A failure message goes to a toast instead of getPersonalFail, so the view's
                    // failure callback runs only for error replies.
                    @Override
                    public void onFail(String msg) {
                        checkNone().dissMissLoadingView();
                        checkNone().showToast(msg);

                    }
                });
        addSubscrebe(subscription);
    }
}
