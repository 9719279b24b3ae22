/*
 * Dagger Factory for VerifyCodePrensenter. get() constructs the presenter with the provider's
 * current ApiService, then runs the members injector on it, returning a new instance per call.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodePrensenter_Factory implements Factory<VerifyCodePrensenter> {
  private final MembersInjector<VerifyCodePrensenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public VerifyCodePrensenter_Factory(
      MembersInjector<VerifyCodePrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Both null checks depend on assertions being enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VerifyCodePrensenter get() {
    // Constructor injection happens first; member injection then runs on the finished object.
    VerifyCodePrensenter instance = new VerifyCodePrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that just calls the constructor.
   */
  public static Factory<VerifyCodePrensenter> create(
      MembersInjector<VerifyCodePrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new VerifyCodePrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
