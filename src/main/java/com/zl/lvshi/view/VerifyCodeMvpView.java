/*
 * View callbacks receiving a VerifyCodeInfo result or a failure message string.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.VerifyCodeInfo;

public interface VerifyCodeMvpView extends TipCommonMvpView {

    void verifycodesuccess(VerifyCodeInfo verifyCodeInfo);

    void verifyFail(String msg);
}
