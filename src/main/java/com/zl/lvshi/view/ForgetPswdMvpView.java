/*
 * View callbacks receiving a ResultBase on success or a failure message.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.base.ResultBase;

public interface ForgetPswdMvpView extends TipCommonMvpView {

    void forgetPswdSuccess(ResultBase resultBase);

    void forgetPswdFail(String msg);
}
