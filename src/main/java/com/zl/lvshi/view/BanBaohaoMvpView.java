/*
 * View callbacks receiving a BanBenInfo result or a failure message.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.BanBenInfo;

public interface BanBaohaoMvpView extends TipCommonMvpView {

    void banbeihaoSuccess(BanBenInfo banBenInfo);

    void banbenhaoFail(String msg);
}
