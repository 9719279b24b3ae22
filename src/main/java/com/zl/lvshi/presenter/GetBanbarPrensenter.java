/*
 * Loads three independent pieces of data for a GetBanbarMvpView: a BanbarInfo via banbar, a
 * TouTiaoInfo via toutiao and a LvShiList via lvshiList. Each request passes through RxUtil's
 * normalSchedulers transformer, dismisses the loading view in every callback and hands its
 * subscription to the RxPresenter base. Only getLvShiList shows a loading view, and it writes the
 * stored user id and the given city into a params object held as a field. The failure paths
 * differ: getBanbar shows a toast, getToutiao stays silent, and getLvShiList reports to
 * getLvListFail.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.BanbarInfo;
import com.zl.lvshi.model.LvShiList;
import com.zl.lvshi.model.TouTiaoInfo;
import com.zl.lvshi.model.params.LvShiListParams;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.GetBanbarMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class GetBanbarPrensenter extends RxPresenter<GetBanbarMvpView> {
    /**
     * One params object lives as long as the presenter and is overwritten on each getLvShiList
     * call rather than rebuilt; only uid and city are ever set on it here.
     */
    LvShiListParams params = new LvShiListParams();

    @Inject
    public GetBanbarPrensenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * No loading view is shown here, though every callback dismisses one; onError drops the error
     * code.
     */
    public void getBanbar() {
        Subscription subscription = apiService.banbar()
                .compose(RxUtil.<ResultBase<BanbarInfo>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<BanbarInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<BanbarInfo> resultBase) {
                        checkNone().dissMissLoadingView();
                        checkNone().getBanbarSuccess(resultBase.datas);
                    }

                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().getBanbarFail(erroMsg);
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
     * The three callbacks report to getTouTiao, getTouTiaoFail or nothing at all.
     */
    public void getToutiao() {
        Subscription subscription = apiService.toutiao()
                .compose(RxUtil.<ResultBase<TouTiaoInfo>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<TouTiaoInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<TouTiaoInfo> resultBase) {
                        checkNone().dissMissLoadingView();
                        checkNone().getTouTiao(resultBase.datas);
                    }

                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().getTouTiaoFail(erroMsg);
                    }
                }, new ApiFailAction() {
                    // Unlike the other two methods, a stream failure here only clears the loader,
                    // and neither a toast nor a fail callback reaches the view.
                    @Override
                    public void onFail(String msg) {
                        checkNone().dissMissLoadingView();
                    }
                });
        addSubscrebe(subscription);
    }

    public void getLvShiList(String city) {
        // This is the only method in the class that shows a loading view before its request.
        checkNone().showLoadingView(CommonUtil.getString(R.string.load));
        // The uid is read from PrefUtility under the key ID on every call, so it reflects whatever
        // is stored at that moment.
        params.setUid(PrefUtility.get("ID", ""));
        // city is stored as given, including null, and replaces the value from any earlier call.
        params.setCity(city);
        Subscription subscription = apiService.lvshiList(params)
                .compose(RxUtil.<ResultBase<LvShiList>>normalSchedulers())
                .subscribe(new ApiSuccessActions<ResultBase<LvShiList>>() {
                    @Override
                    public void onSuccess(ResultBase<LvShiList> resultBase) {
                        checkNone().dissMissLoadingView();
                        checkNone().getLvshiList(resultBase.datas);
                    }

                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        checkNone().dissMissLoadingView();
                        checkNone().getLvListFail(erroMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        // Both server errors and stream failures end in getLvListFail, so the view
                        // sees a single failure method for this request.
                        checkNone().dissMissLoadingView();
                        checkNone().getLvListFail(msg);
                    }
                });
        addSubscrebe(subscription);
    }
}
