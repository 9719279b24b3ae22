/*
 * Injects a XiaoXiListActivity. It runs the AutoLayoutActivity injector first, then sets the
 * presenter field from its provider. The provider is asked again on every injectMembers call.
 */
package com.zl.lvshi.view.ui.home;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.XiaoXiListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XiaoXiListActivity_MembersInjector
    implements MembersInjector<XiaoXiListActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;
  private final Provider<XiaoXiListPrensenter> xiaoXiListPrensenterProvider;

  public XiaoXiListActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<XiaoXiListPrensenter> xiaoXiListPrensenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider is stored and fails later at
    // get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert xiaoXiListPrensenterProvider != null;
    this.xiaoXiListPrensenterProvider = xiaoXiListPrensenterProvider;
  }

  @Override
  public void injectMembers(XiaoXiListActivity instance) {
    // A null activity is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the presenter field.
    supertypeInjector.injectMembers(instance);
    instance.xiaoXiListPrensenter = xiaoXiListPrensenterProvider.get();
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<XiaoXiListActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<XiaoXiListPrensenter> xiaoXiListPrensenterProvider) {
    return new XiaoXiListActivity_MembersInjector(supertypeInjector, xiaoXiListPrensenterProvider);
  }
}
