/*
 * View callbacks receiving a ResultBase or a failure message; BindPhoneActivity implements them.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.base.ResultBase;

public interface RegisterMvpView extends TipCommonMvpView {

    void registerSuccess(ResultBase resultBase);

    void registerFail(String msg);
}
