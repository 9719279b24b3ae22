/*
 * Requests a String result from apiService.xiaoxiTiaoshu for the user whose ID is stored in
 * preferences, and reports the outcome to the attached XiaoXiMvpView. Each xiaoxi call reuses one
 * params object, runs on the schedulers from RxUtil.normalSchedulers, and hands its subscription
 * to the base class.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessActions;
import com.zl.lvshi.model.params.XiaoXiParams;
import com.zl.lvshi.util.PrefUtility;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.XiaoXiMvpView;

import javax.inject.Inject;

import rx.Subscription;

public class XiaoxiPrensenter extends RxPresenter<XiaoXiMvpView> {
	/**
	 * One params object serves every call; only its uid is set before each request, so each call
	 * overwrites the previous value.
	 */
	XiaoXiParams params=new XiaoXiParams();

	@Inject
	public XiaoxiPrensenter(ApiService apiService){
		super(apiService);
	}


	public void xiaoxi(){

		// When no "ID" preference is stored, the default is used and the request is still sent.
		params.setUid(PrefUtility.get("ID",""));

		Subscription subscription = apiService.xiaoxiTiaoshu(params)
				.compose(RxUtil.normalSchedulers())
				.subscribe(new ApiSuccessActions<ResultBase<String>>() {
					@Override
					public void onSuccess(ResultBase<String> result) {
						// The loading view is dismissed in all three callbacks before the view
						// learns the result.
						checkNone().dissMissLoadingView();

						// The whole ResultBase goes to the view, not just its datas.
						checkNone().xiaoxiSuccess(result);
					}

					@Override
					public void onError(int erroCode, String erroMsg) {
						checkNone().dissMissLoadingView();
						checkNone().xiaoxiFail(erroMsg);

					}
				}, new ApiFailAction() {
					@Override
					public void onFail(String msg) {
						// Transport failures only close the loading view; msg is not shown.
						checkNone().dissMissLoadingView();

					}
				});
		addSubscrebe(subscription);
	}
}
