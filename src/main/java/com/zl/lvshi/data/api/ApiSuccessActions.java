/*
 * Action1 that routes each ResultBase reply by its status field. A status of 100 goes to the
 * subclass's onSuccess; any other value goes to onError with that status and msgs, which by
 * default only logs msgs under the retrofit tag.
 */
package com.zl.lvshi.data.api;

import com.zl.lvshi.base.ResultBase;
import com.zl.lvshi.util.LogX;

import rx.functions.Action1;

/**
 * 处理返回码不正确的错误
 */

public abstract class ApiSuccessActions<T extends ResultBase> implements Action1<T> {
    public void onResponse() {

    }

    /**
     * 如果服务器返回status=100 则会执行onSuccess返回正确的封装Model
     * 否则直接回调onError
     */
    public abstract void onSuccess(T response);

    public void onError(int errcode, String errormsg) {
        LogX.e("retrofit", errormsg);
    }

    @Override
    public void call(T response) {
        if (response.status == 100) {
            onSuccess(response);
        } else {
            onError(response.status, response.msgs);
        }
    }
}
