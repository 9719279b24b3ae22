/*
 * View callbacks receiving a XiaoxiTongzhiInfo result or a failure message string.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.XiaoxiTongzhiInfo;

public interface XiaoxiTongzhiMvpView extends TipCommonMvpView {

    void xiaoxitongzhiSuccess(XiaoxiTongzhiInfo xiaoxiTongzhiInfo);

    void xiaoxitongzhiFail(String msg);
}
