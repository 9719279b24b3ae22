/*
 * View callbacks for a ChatTimesInfo result and a JiesuoInfo result, each with its own
 * failure-message callback.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.model.ChatTimesInfo;
import com.zl.lvshi.model.JiesuoInfo;

public interface ChatTimesMvpView extends TipCommonMvpView {

    void chatSuccess(ChatTimesInfo chatTimesInfo);

    void chatFail(String msg);

    void buyhuitiomeSuccess(JiesuoInfo jiesuoInfo);

    void buytimeFail(String msg);
}
