/*
 * Fills a HomeFragment's injectable fields. The constructor stores an injector for the
 * BaseFragment part and one provider per presenter. Each injectMembers call runs the base
 * injection first, then asks each provider for a presenter and writes it straight into the
 * fragment's fields.
 */
package com.zl.lvshi.view.ui.home;

import com.zl.lvshi.base.BaseFragment;
import com.zl.lvshi.presenter.GetBanbarPrensenter;
import com.zl.lvshi.presenter.XiaoxiPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GetBanbarPrensenter> getBanbarPrensenterProvider;
  private final Provider<XiaoxiPrensenter> xiaoxiPrensenterProvider;

  public HomeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<GetBanbarPrensenter> getBanbarPrensenterProvider,
      Provider<XiaoxiPrensenter> xiaoxiPrensenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored
    // silently and fails only when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getBanbarPrensenterProvider != null;
    this.getBanbarPrensenterProvider = getBanbarPrensenterProvider;
    assert xiaoxiPrensenterProvider != null;
    this.xiaoxiPrensenterProvider = xiaoxiPrensenterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails fast, before the base injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment members are filled before this fragment's own fields, so they are set
    // by the time the presenter fields are.
    supertypeInjector.injectMembers(instance);
    instance.getBanbarPrensenter = getBanbarPrensenterProvider.get();
    instance.xiaoxiPrensenter = xiaoxiPrensenterProvider.get();
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same three arguments.
   */
  public static MembersInjector<HomeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<GetBanbarPrensenter> getBanbarPrensenterProvider,
      Provider<XiaoxiPrensenter> xiaoxiPrensenterProvider) {
    return new HomeFragment_MembersInjector(
        supertypeInjector, getBanbarPrensenterProvider, xiaoxiPrensenterProvider);
  }
}
