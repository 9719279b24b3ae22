/*
 * Builds ZiJinLiuShuiiListPrensenter instances for Dagger. get constructs the presenter with an
 * ApiService taken from the provider, then applies field injection through the members injector.
 * create is a static entry that wraps both collaborators.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZiJinLiuShuiiListPrensenter_Factory implements Factory<ZiJinLiuShuiiListPrensenter> {
  private final MembersInjector<ZiJinLiuShuiiListPrensenter> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public ZiJinLiuShuiiListPrensenter_Factory(
      MembersInjector<ZiJinLiuShuiiListPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // The null checks take effect only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ZiJinLiuShuiiListPrensenter get() {
    ZiJinLiuShuiiListPrensenter instance =
        new ZiJinLiuShuiiListPrensenter(apiServiceProvider.get());
    // Injection follows construction, so injected fields are still unset while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ZiJinLiuShuiiListPrensenter> create(
      MembersInjector<ZiJinLiuShuiiListPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new ZiJinLiuShuiiListPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
