/*
 * View callbacks receiving a WxPayInfo result or a failure message string.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.WxPayInfo;

public interface WxPayMvpView extends TipCommonMvpView {

    void wxSuccess(WxPayInfo wxPayInfo);

    void wxFail(String msg);
}
