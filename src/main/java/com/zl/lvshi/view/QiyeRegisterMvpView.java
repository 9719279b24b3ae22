/*
 * View callbacks receiving a ResultBase on success or a failure message.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.base.ResultBase;

public interface QiyeRegisterMvpView extends TipCommonMvpView {

    void qiyeregisterSuccess(ResultBase resultBase);

    void qiyeregisterFail(String msg);
}
