/*
 * View callbacks receiving a Userinfos result or a failure message string.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.Userinfos;

public interface GetPersonalInfoListMvpView extends TipCommonMvpView {

    void getPersonList(Userinfos userinfos);

    void getPersonalListFail(String msg);
}
