/*
 * View callbacks receiving a ResultBase after a change or a failure message.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.base.ResultBase;

public interface UpdatePswdMvpView extends TipCommonMvpView {

    void updateSuccess(ResultBase resultBase);

    void updateFail(String msg);
}
