/*
 * Dagger factory for BanBaohaoPrensenter: get takes an ApiService from its provider, builds the
 * presenter through its @Inject constructor, then applies members injection. Every get call yields
 * a new instance, and create wraps the constructor.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BanBaohaoPrensenter_Factory implements Factory<BanBaohaoPrensenter> {
  private final MembersInjector<BanBaohaoPrensenter> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public BanBaohaoPrensenter_Factory(
      MembersInjector<BanBaohaoPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These checks run only with assertions enabled; without them a null provider is accepted here
    // and fails later, when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BanBaohaoPrensenter get() {
    BanBaohaoPrensenter instance = new BanBaohaoPrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BanBaohaoPrensenter> create(
      MembersInjector<BanBaohaoPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new BanBaohaoPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
