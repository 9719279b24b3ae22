/*
 * Builds the app's ApiService with Retrofit, using Gson to convert bodies and the RxJava call
 * adapter so service methods can return observables.
 */
package com.zl.lvshi.data.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManger {

    /** 接口地址，以"/"结尾；可由系统属性 lvshi.api.url 指定 */
    public static String API_URL = System.getProperty("lvshi.api.url", "http://legalservice.example/");

    /**
     * API_URL is read on each call, so changing the field affects only services built afterwards;
     * Retrofit rejects a base URL without the trailing slash.
     */
    public static ApiService createApiService() {
        return new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
