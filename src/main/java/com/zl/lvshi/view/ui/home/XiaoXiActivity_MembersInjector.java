/*
 * Injects a XiaoXiActivity. It runs the AutoLayoutActivity injector first, then sets the presenter
 * field from its provider. Each call asks the provider again, so whether the activity gets a
 * shared presenter depends on that provider.
 */
package com.zl.lvshi.view.ui.home;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.XiaoXiTongzhiPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XiaoXiActivity_MembersInjector
    implements MembersInjector<XiaoXiActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;
  private final Provider<XiaoXiTongzhiPrensenter> xiaoXiTongzhiPrensenterProvider;

  public XiaoXiActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<XiaoXiTongzhiPrensenter> xiaoXiTongzhiPrensenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails
    // later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert xiaoXiTongzhiPrensenterProvider != null;
    this.xiaoXiTongzhiPrensenterProvider = xiaoXiTongzhiPrensenterProvider;
  }

  @Override
  public void injectMembers(XiaoXiActivity instance) {
    // Rejects a null activity before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the activity's own presenter field.
    supertypeInjector.injectMembers(instance);
    instance.xiaoXiTongzhiPrensenter = xiaoXiTongzhiPrensenterProvider.get();
  }

  /**
   * Static factory that just forwards to the constructor.
   */
  public static MembersInjector<XiaoXiActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<XiaoXiTongzhiPrensenter> xiaoXiTongzhiPrensenterProvider) {
    return new XiaoXiActivity_MembersInjector(supertypeInjector, xiaoXiTongzhiPrensenterProvider);
  }
}
