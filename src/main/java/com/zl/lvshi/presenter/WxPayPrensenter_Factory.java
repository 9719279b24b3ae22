/*
 * Dagger Factory producing WxPayPrensenter. Each get() builds a new presenter with an ApiService
 * from the provider and applies the members injector before returning it.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxPayPrensenter_Factory implements Factory<WxPayPrensenter> {
  private final MembersInjector<WxPayPrensenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public WxPayPrensenter_Factory(
      MembersInjector<WxPayPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These null checks are active only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WxPayPrensenter get() {
    // The provider is queried on every get() call.
    WxPayPrensenter instance = new WxPayPrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<WxPayPrensenter> create(
      MembersInjector<WxPayPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new WxPayPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
