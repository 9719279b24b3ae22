/*
 * Marker interface with no methods; it only serves as the bound on RxPresenter's view type.
 */
package com.zl.lvshi.base;

public interface MvpView {
}
