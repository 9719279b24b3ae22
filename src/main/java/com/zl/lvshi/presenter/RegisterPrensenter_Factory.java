/*
 * Dagger Factory that builds RegisterPrensenter. On each call, get() constructs the presenter with
 * an ApiService taken from the provider, then runs the members injector on the new instance before
 * returning it.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPrensenter_Factory implements Factory<RegisterPrensenter> {
  private final MembersInjector<RegisterPrensenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public RegisterPrensenter_Factory(
      MembersInjector<RegisterPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterPrensenter get() {
    RegisterPrensenter instance = new RegisterPrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<RegisterPrensenter> create(
      MembersInjector<RegisterPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new RegisterPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
