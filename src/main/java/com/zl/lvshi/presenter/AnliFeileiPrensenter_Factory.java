/*
 * Dagger factory for AnliFeileiPrensenter: get pulls an ApiService from its provider, passes it to
 * the @Inject constructor, then runs the members injector on the new object. Each get call builds
 * a fresh presenter, and create is a static alternative to the constructor.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnliFeileiPrensenter_Factory implements Factory<AnliFeileiPrensenter> {
  private final MembersInjector<AnliFeileiPrensenter> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public AnliFeileiPrensenter_Factory(
      MembersInjector<AnliFeileiPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Assertions run only when the JVM enables them; otherwise a null is stored and surfaces
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AnliFeileiPrensenter get() {
    AnliFeileiPrensenter instance = new AnliFeileiPrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AnliFeileiPrensenter> create(
      MembersInjector<AnliFeileiPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new AnliFeileiPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
