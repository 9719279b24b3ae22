/*
 * View callbacks delivering a list of AnLiFeiLeiInfo and an AnLiRightListInfo, each paired with a
 * failure callback taking a message.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.AnLiFeiLeiInfo;
import com.zl.lvshi.model.AnLiRightListInfo;

import java.util.List;

public interface AnliFeileiMvpView extends TipCommonMvpView {

    void anliFeiSuccess(List<AnLiFeiLeiInfo> feiLeiInfos);

    void anlifeileiFail(String msg);

    void anliListSuccess(AnLiRightListInfo anLiRightListInfo);

    void anliListFail(String msg);
}
