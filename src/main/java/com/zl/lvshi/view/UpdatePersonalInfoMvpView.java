/*
 * View callbacks receiving a ResultBase after an update or a failure message.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.base.ResultBase;

public interface UpdatePersonalInfoMvpView extends TipCommonMvpView {

    void updatesuccess(ResultBase resultBase);

    void updateFail(String msg);
}
