/*
 * View callbacks receiving a list of ZiJinLiuShuiInfo entries or a failure message string.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.ZiJinLiuShuiInfo;

import java.util.List;

public interface ZiJinLiuShuiListMvpView extends TipCommonMvpView {

    void zijinListSuccess(List<ZiJinLiuShuiInfo> zijinList);

    void zijinListFail(String msg);
}
