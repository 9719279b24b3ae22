/*
 * Fetches a list of user records through ApiService.getInfo and reports the outcome to a
 * GetPersonalInfoListMvpView. The request goes through RxUtil's normal scheduler transformer. Each
 * of the three outcomes (success, error reply, failure) first dismisses the loading view and then
 * calls exactly one view method. The subscription is handed to the RxPresenter base with the
 * presenter's other subscriptions.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.GetPersoninfoParams;
import com.zl.lvshi.model.Userinfos;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.GetPersonalInfoListMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class GetPersonalInfoListPrensenter extends RxPresenter<GetPersonalInfoListMvpView> {
    @Inject
    public GetPersonalInfoListPrensenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * No loading view is shown here, yet every branch dismisses one, so the caller is the one that
     * shows it before calling.
     */
    public void getPersonalInfo(GetPersoninfoParams getPersoninfoParams){
        Subscription subscription = apiService.getInfo(getPersoninfoParams)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<Userinfos>>() {
                    @Override
                    public void onSuccess(ResultBase<Userinfos> userinfoResultBase) {
                        checkNone().dissMissLoadingView();
                        // Only the datas payload of the ResultBase reaches the view.
                        checkNone().getPersonList(userinfoResultBase.datas);
                    }

                    // The error code is dropped and only the message goes to getPersonalListFail,
                    // the same callback the failure branch uses, so the view cannot tell the two
                    // cases apart.
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().getPersonalListFail(erroMsg);
                    }
                },  new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().dissMissLoadingView();
                        checkNone().getPersonalListFail(msg);

                    }
                });
        addSubscrebe(subscription);
    }
}
