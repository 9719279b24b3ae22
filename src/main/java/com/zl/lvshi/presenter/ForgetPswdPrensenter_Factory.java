/*
 * Dagger factory for ForgetPswdPrensenter: get fetches an ApiService from the provider, passes it
 * to the @Inject constructor, then hands the new object to the members injector. Each get call
 * makes a separate instance, and create is a static alternative to new.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPswdPrensenter_Factory implements Factory<ForgetPswdPrensenter> {
  private final MembersInjector<ForgetPswdPrensenter> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public ForgetPswdPrensenter_Factory(
      MembersInjector<ForgetPswdPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These checks run only when assertions are enabled; otherwise a null is stored and fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgetPswdPrensenter get() {
    ForgetPswdPrensenter instance = new ForgetPswdPrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgetPswdPrensenter> create(
      MembersInjector<ForgetPswdPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new ForgetPswdPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
