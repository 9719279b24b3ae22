package com.zl.lvshi.rwchat.async;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 数据获取完毕后，回调接口
 */
public interface OnDataListener {

    // Context执行的代码块
    Object doInBackground(int requestCode, String id) throws HttpException;

    // 此方法在主线程执行，任务执行成功后的操作
    void onSuccess(int requestCode, Object result);

    // 此方法在主线程执行，任务执行失败后的操作
    void onFailure(int requestCode, int type, Object result);

}
