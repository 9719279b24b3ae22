/*
 * Serves as a shared loader for paged lists. The caller supplies the Observable and a load type,
 * and this presenter routes the ResultBase<PageInfoBase> it emits to a RefreshListMvpView. Every
 * view call carries the current tag, so one view can host several lists. Success and failure both
 * start with onLoadResponse. Emptiness is judged from value.list, while the list callbacks receive
 * datas.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.base.PageInfoBase;
import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.base.RxPresenter;
import com.zl.lvshi.data.api.ApiFailAction;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.data.api.ApiSuccessAction;
import com.zl.lvshi.util.RxUtil;
import com.zl.lvshi.view.RefreshListMvpView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class RefreshListPresenter extends RxPresenter<RefreshListMvpView> {

    /**
     * The tag is read when each callback runs, not captured when the request starts, so calling
     * setTag while a request is in flight changes the tag its result is reported under.
     */
    String tag="";
    @Inject
    public RefreshListPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * The compose type argument is what lets onSuccess take ResultBase<PageInfoBase>, so the
     * caller must pass an Observable that emits that type. loadType is final so the anonymous
     * callbacks can read it.
     */
    public void startLoadData(Observable observable, final int loadType){
        Subscription subscription = observable.compose(RxUtil.<ResultBase<PageInfoBase>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<PageInfoBase>>() {
                    @Override
                    public void onSuccess(ResultBase<PageInfoBase> pageInfoBaseResultBase) {
                        checkNone().onLoadResponse(tag,loadType);
                        // An empty page shows the empty state and then still calls
                        // onRefreshResult, whatever loadType is, so an empty load-more also
                        // reaches the refresh callback.
                        if (pageInfoBaseResultBase.value.list.isEmpty()){
                            checkNone().showEmpty(tag);
                            checkNone().onRefreshResult(pageInfoBaseResultBase.datas,tag);
                        }else {
                            // The full result goes to onPageResult before either list callback. A
                            // loadType that matches neither value below gets only this call.
                            checkNone().onPageResult(pageInfoBaseResultBase,pageInfoBaseResultBase.datas);
                            // 654654: refresh, 685463541: load more
                            if (loadType==654654){
                                checkNone().onRefreshResult(pageInfoBaseResultBase.datas,tag);
                            }else if (loadType==685463541){
                                checkNone().onLoadMoreResult(pageInfoBaseResultBase.datas,tag);
                            }
                        }
                    }
                    // This only delegates to the inherited ApiSuccessAction handling. Nothing here
                    // calls onLoadResponse or any other view method.
                    @Override
                    public void onError(int erroCode, String erroMsg) {
                        super.onError(erroCode, erroMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        // As on success, onLoadResponse runs first. Then the message and tag go to
                        // showLoadFair.
                        checkNone().onLoadResponse(tag,loadType);
                        checkNone().showLoadFair(msg,tag);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Takes effect for any later callback, including ones from requests already started.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }


}
