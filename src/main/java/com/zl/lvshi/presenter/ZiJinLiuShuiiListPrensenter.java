/*
 * Loads a list of ZiJinLiuShuiInfo records for the user whose ID is stored in preferences and
 * gives it to the attached ZiJinLiuShuiListMvpView. zijinList shows a loading view and sends the
 * request through apiService.zijinliushui on RxUtil's normal schedulers. Every callback dismisses
 * that loading view before it reports success, a server error or a transport failure.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.R;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.ZiJinLiuShuiInfo;
import com.zl.lvshi.model.params.ZiJinLiuShuiParams;
import com.zl.lvshi.util.CommonUtil;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.ZiJinLiuShuiListMvpView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ZiJinLiuShuiiListPrensenter extends RxPresenter<ZiJinLiuShuiListMvpView> {
	/**
	 * Reused across calls; only uid is set before each request.
	 */
	ZiJinLiuShuiParams params=new ZiJinLiuShuiParams();

	@Inject
	public ZiJinLiuShuiiListPrensenter(ApiService apiService) {
		super(apiService);
	}

	public void zijinList(){
		// Shown before the request starts and closed again in each of the three callbacks.
		checkNone().showLoadingView(CommonUtil.getString(R.string.jiazai));

		params.setUid(PrefUtility.get("ID",""));

		Subscription subscription = apiService.zijinliushui(params)
				.compose(RxUtil.normalSchedulers())
				.subscribe(new ApiSuccessActions<ResultBase<List<ZiJinLiuShuiInfo>>>() {
					@Override
					public void onSuccess(ResultBase<List<ZiJinLiuShuiInfo>> result) {
						checkNone().dissMissLoadingView();

						// Only result.datas reaches the view; the other ResultBase fields are
						// dropped.
						checkNone().zijinListSuccess(result.datas);
					}

					@Override
					public void onError(int erroCode, String erroMsg) {
						checkNone().dissMissLoadingView();
						// A server error goes to zijinListFail with its message, and the error
						// code is ignored.
						checkNone().zijinListFail(erroMsg);

					}
				}, new ApiFailAction() {
					@Override
					public void onFail(String msg) {
						checkNone().dissMissLoadingView();
						// Transport failures skip the view's fail method and show msg directly as
						// a toast.
						checkNone().showToast(msg);

					}
				});
		addSubscrebe(subscription);

	}
}
