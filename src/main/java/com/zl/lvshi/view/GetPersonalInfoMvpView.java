/*
 * View callbacks receiving a single UserInfo result or a failure message.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.UserInfo;

public interface GetPersonalInfoMvpView extends TipCommonMvpView {

    void getPerson(UserInfo userInfo);

    void getPersonalFail(String msg);
}
