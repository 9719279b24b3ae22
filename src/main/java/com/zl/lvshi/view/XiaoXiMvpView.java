/*
 * View callbacks receiving a ResultBase typed to String or a failure message.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.base.ResultBase;

public interface XiaoXiMvpView extends TipCommonMvpView {

    void xiaoxiSuccess(ResultBase<String> resultBase);

    void xiaoxiFail(String msg);
}
