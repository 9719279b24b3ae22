/*
 * Dagger Factory that supplies UpdatePswdPrensenter instances. get() builds a new presenter from
 * the provider's ApiService, then runs the members injector on it before returning it.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePswdPrensenter_Factory implements Factory<UpdatePswdPrensenter> {
  private final MembersInjector<UpdatePswdPrensenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public UpdatePswdPrensenter_Factory(
      MembersInjector<UpdatePswdPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These checks run only with assertions enabled; otherwise a null surfaces later, when get()
    // is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdatePswdPrensenter get() {
    UpdatePswdPrensenter instance = new UpdatePswdPrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static Factory<UpdatePswdPrensenter> create(
      MembersInjector<UpdatePswdPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new UpdatePswdPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
