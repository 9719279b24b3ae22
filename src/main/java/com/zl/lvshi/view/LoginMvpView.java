/*
 * View callbacks for two sign-in results, each delivering a User or a failure message.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.User;

public interface LoginMvpView extends TipCommonMvpView {

    void loginSuccess(User user);

    void loginFail(String msg);

    void thirdSuccess(User user);

    void thirdFail(String msg);

}
