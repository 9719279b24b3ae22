/*
 * Base for presenters: it holds the ApiService passed in, the view set by attachView, and a
 * CompositeSubscription that collects every request added through addSubscrebe. detachView drops
 * the view and cancels all collected requests together.
 */
package com.zl.lvshi.base;

import com.zl.lvshi.data.api.ApiService;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class RxPresenter<V extends MvpView> {

    protected ApiService apiService;
    V mView;
    CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public RxPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Returns null before attachView and after detachView, so result callbacks must check it
     * before using the view.
     */
    protected V checkNone() {
        return mView;
    }

    protected void addSubscrebe(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        // clear() unsubscribes everything added so far but leaves the composite open, so the
        // presenter can be attached and used again.
        mCompositeSubscription.clear();
    }
}
