/*
 * Loading, dismiss and toast callbacks that every other view interface shown here inherits.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.base.MvpView;

public interface TipCommonMvpView extends MvpView {
    void showLoadingView(String msg);

    void dissMissLoadingView();

    void showToast(String msg);
}
