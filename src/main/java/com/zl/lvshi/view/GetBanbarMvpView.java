/*
 * View callbacks for three separate results, BanbarInfo, LvShiList and TouTiaoInfo, each paired
 * with a failure callback carrying a message string.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.BanbarInfo;
import com.zl.lvshi.model.LvShiList;
import com.zl.lvshi.model.TouTiaoInfo;

public interface GetBanbarMvpView extends TipCommonMvpView {


    void getBanbarSuccess(BanbarInfo banbarInfo);

    void getBanbarFail(String msg);

    void getLvshiList(LvShiList lvShiList);

    void getLvListFail(String msg);

    void getTouTiao(TouTiaoInfo touTiaoInfo);

    void getTouTiaoFail(String msg);
}
