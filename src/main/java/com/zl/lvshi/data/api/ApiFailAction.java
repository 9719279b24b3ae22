/*
 * Turns any error from a Retrofit RxJava call into a short message: IOException means network
 * trouble, HttpException gives its own message, IllegalStateException is reported as a JSON parse
 * error, and anything else is unknown. It logs both the raw message and the mapped text under the
 * retrofit tag, then passes the mapped text to onFail, which does nothing unless a subclass
 * overrides it.
 */
package com.zl.lvshi.data.api;

import com.zl.lvshi.util.LogX;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

/**
 * Retrofit错误信息统一的处理
 */
public class ApiFailAction implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        String erroMsg;

        if (throwable instanceof IOException) {
            erroMsg = "检查网络连接";
        } else if (throwable instanceof HttpException) {
            erroMsg = ((HttpException) throwable).message();
        } else if (throwable instanceof IllegalStateException) {
            erroMsg = "json解析错误";
        } else {
            erroMsg = "未知错误";
        }

        LogX.e("retrofit", throwable.getMessage());
        LogX.e("retrofit", erroMsg);

        onFail(erroMsg);
    }

    public void onFail(String msg) {

    }
}
