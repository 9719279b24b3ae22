/*
 * View callbacks receiving a HuiHuaListInfo result or a failure message string.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.HuiHuaListInfo;

public interface HuiHuaListMvpView extends TipCommonMvpView {

    void huiHuaListSuccess(HuiHuaListInfo huiHuaListInfo);

    void huihuaListFail(String msg);
}
