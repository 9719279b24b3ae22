/*
 * Base Action1 for ResultBase replies with hooks for success, response and error. Its own call is
 * empty, so a subclass must override call for any hook to run.
 */
package com.zl.lvshi.data.api;

import com.zl.lvshi.base.ResultBase;

import rx.functions.Action1;

/**
 * 泛型里为自定义的Model，继承ResultBase
 */
public abstract class ApiSuccessAction<T extends ResultBase> implements Action1<T> {
    public void onResponse() {

    }

    public abstract void onSuccess(T response);

    public void onError(int errcode, String errormsg) {

    }

    @Override
    public void call(T response) {

    }
}
