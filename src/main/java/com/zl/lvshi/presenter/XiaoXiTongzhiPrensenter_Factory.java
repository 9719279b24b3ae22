/*
 * Builds XiaoXiTongzhiPrensenter instances for Dagger. get constructs a presenter with an
 * ApiService taken from the provider, then passes it to the members injector so field injection
 * runs after the constructor. create is a static shortcut to the constructor.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class XiaoXiTongzhiPrensenter_Factory implements Factory<XiaoXiTongzhiPrensenter> {
  private final MembersInjector<XiaoXiTongzhiPrensenter> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public XiaoXiTongzhiPrensenter_Factory(
      MembersInjector<XiaoXiTongzhiPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and only fails when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public XiaoXiTongzhiPrensenter get() {
    // Each call builds a new presenter and asks the provider for an ApiService again, so whether
    // that service is shared depends on the provider.
    XiaoXiTongzhiPrensenter instance =
        new XiaoXiTongzhiPrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<XiaoXiTongzhiPrensenter> create(
      MembersInjector<XiaoXiTongzhiPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new XiaoXiTongzhiPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
