/*
 * Holds a reusable thread-switching transformer for RxJava observables.
 */
package com.zl.lvshi.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtil {

    /** 子线程请求，主线程回调 */
    public static <T> Observable.Transformer<T, T> normalSchedulers() {
        // Use with compose(); results and errors then arrive on the main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
