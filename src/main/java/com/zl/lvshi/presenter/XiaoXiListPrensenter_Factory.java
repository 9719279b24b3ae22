/*
 * Dagger Factory for XiaoXiListPrensenter. get() takes an ApiService from the provider, constructs
 * the presenter with it, runs the members injector on it and returns it; no instance is cached.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class XiaoXiListPrensenter_Factory implements Factory<XiaoXiListPrensenter> {
  private final MembersInjector<XiaoXiListPrensenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public XiaoXiListPrensenter_Factory(
      MembersInjector<XiaoXiListPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These checks are evaluated only with assertions enabled, so a null can pass through in
    // normal runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public XiaoXiListPrensenter get() {
    XiaoXiListPrensenter instance = new XiaoXiListPrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator equivalent to calling new.
   */
  public static Factory<XiaoXiListPrensenter> create(
      MembersInjector<XiaoXiListPrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new XiaoXiListPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
