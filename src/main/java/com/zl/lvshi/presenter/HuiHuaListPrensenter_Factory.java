/*
 * Dagger factory for HuiHuaListPrensenter. get() builds the presenter from the provider's
 * ApiService and then runs member injection on it. create wraps the two providers in a new
 * factory.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuiHuaListPrensenter_Factory implements Factory<HuiHuaListPrensenter> {
  private final MembersInjector<HuiHuaListPrensenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public HuiHuaListPrensenter_Factory(
      MembersInjector<HuiHuaListPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Active only when assertions are enabled; with them off, a null is stored and fails later in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HuiHuaListPrensenter get() {
    // No caching: each get() yields a separate presenter.
    HuiHuaListPrensenter instance = new HuiHuaListPrensenter(apiServiceProvider.get());
    // Injection happens after the constructor, so injected members are unset while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HuiHuaListPrensenter> create(
      MembersInjector<HuiHuaListPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new HuiHuaListPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
