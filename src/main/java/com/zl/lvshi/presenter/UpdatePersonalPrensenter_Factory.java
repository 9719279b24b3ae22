/*
 * Dagger Factory for UpdatePersonalPrensenter. Each get() call asks the provider for an
 * ApiService, passes it to the constructor, then applies the members injector to the new object. A
 * fresh presenter is returned every time.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePersonalPrensenter_Factory implements Factory<UpdatePersonalPrensenter> {
  private final MembersInjector<UpdatePersonalPrensenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public UpdatePersonalPrensenter_Factory(
      MembersInjector<UpdatePersonalPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdatePersonalPrensenter get() {
    UpdatePersonalPrensenter instance = new UpdatePersonalPrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience wrapper around the constructor.
   */
  public static Factory<UpdatePersonalPrensenter> create(
      MembersInjector<UpdatePersonalPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new UpdatePersonalPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
