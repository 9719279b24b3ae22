/*
 * Dagger factory for GetBanbarPrensenter: get obtains an ApiService from its provider, calls the
 * @Inject constructor, then runs members injection on the instance. Every get call produces a new
 * presenter with its own params field, and create is a static wrapper around the constructor.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBanbarPrensenter_Factory implements Factory<GetBanbarPrensenter> {
  private final MembersInjector<GetBanbarPrensenter> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public GetBanbarPrensenter_Factory(
      MembersInjector<GetBanbarPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts only fire with assertions enabled; otherwise a null is kept and breaks get
    // later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetBanbarPrensenter get() {
    GetBanbarPrensenter instance = new GetBanbarPrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetBanbarPrensenter> create(
      MembersInjector<GetBanbarPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new GetBanbarPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
