/*
 * Dagger factory that produces LoginPrensenter objects. get() constructs the presenter with an
 * ApiService from the provider, then lets the members injector fill injected members. create
 * builds the factory from the two providers.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPrensenter_Factory implements Factory<LoginPrensenter> {
  private final MembersInjector<LoginPrensenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public LoginPrensenter_Factory(
      MembersInjector<LoginPrensenter> membersInjector, Provider<ApiService> apiServiceProvider) {
    // These are assertion checks, so they run only when assertions are enabled. Otherwise a null
    // is accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginPrensenter get() {
    // Each get() call creates a new presenter.
    LoginPrensenter instance = new LoginPrensenter(apiServiceProvider.get());
    // Injection runs after construction, so members it sets are not available inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPrensenter> create(
      MembersInjector<LoginPrensenter> membersInjector, Provider<ApiService> apiServiceProvider) {
    return new LoginPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
