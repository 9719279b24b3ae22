/*
 * Builds XiaoxiPrensenter instances for Dagger. get constructs a presenter with an ApiService from
 * the provider and then runs the members injector on it, so injected fields are set only after the
 * constructor returns. create wraps the constructor.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class XiaoxiPrensenter_Factory implements Factory<XiaoxiPrensenter> {
  private final MembersInjector<XiaoxiPrensenter> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public XiaoxiPrensenter_Factory(
      MembersInjector<XiaoxiPrensenter> membersInjector, Provider<ApiService> apiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public XiaoxiPrensenter get() {
    // Every get builds a new presenter; nothing is cached here.
    XiaoxiPrensenter instance = new XiaoxiPrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<XiaoxiPrensenter> create(
      MembersInjector<XiaoxiPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new XiaoxiPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
