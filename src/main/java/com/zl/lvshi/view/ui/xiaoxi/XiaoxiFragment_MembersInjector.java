/*
 * Sets the injected presenter of a XiaoxiFragment. The BaseFragment members go in first through
 * the supertype injector. prensenter is then taken from its provider on every injectMembers call.
 * A null instance is rejected with NullPointerException before either injector runs.
 */
package com.zl.lvshi.view.ui.xiaoxi;

import com.zl.lvshi.base.BaseFragment;
import com.zl.lvshi.presenter.HuiHuaListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XiaoxiFragment_MembersInjector implements MembersInjector<XiaoxiFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HuiHuaListPrensenter> prensenterProvider;

  public XiaoxiFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HuiHuaListPrensenter> prensenterProvider) {
    // These asserts check nothing unless assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert prensenterProvider != null;
    this.prensenterProvider = prensenterProvider;
  }

  @Override
  public void injectMembers(XiaoxiFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.prensenter = prensenterProvider.get();
  }

  public static MembersInjector<XiaoxiFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HuiHuaListPrensenter> prensenterProvider) {
    return new XiaoxiFragment_MembersInjector(supertypeInjector, prensenterProvider);
  }
}
