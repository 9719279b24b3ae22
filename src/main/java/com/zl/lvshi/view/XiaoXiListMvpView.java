/*
 * View callbacks receiving a XiaoXiListInfo result or a failure message string.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.XiaoXiListInfo;

public interface XiaoXiListMvpView extends TipCommonMvpView {

    void xiaoXiListSuccess(XiaoXiListInfo xiaoXiListInfo);

    void xiaoxiListFail(String msg);
}
