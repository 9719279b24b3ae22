/*
 * Dagger factory for RefreshListPresenter. get() constructs the presenter with an ApiService from
 * the provider and then runs the members injector on it. create builds the factory from the two
 * providers.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshListPresenter_Factory
  implements Factory<RefreshListPresenter> {
  private final MembersInjector<RefreshListPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public RefreshListPresenter_Factory(
      MembersInjector<RefreshListPresenter> membersInjector, 
      Provider<ApiService> apiServiceProvider) {  
    // Checked only when assertions are enabled; otherwise a null is stored and only shows up when
    // get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RefreshListPresenter get() {  
    // Each call builds a new presenter, so separate lists can each hold their own tag.
    RefreshListPresenter instance =
        new RefreshListPresenter(apiServiceProvider.get());
    // Injection follows construction, so injected members are unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RefreshListPresenter> create(
      MembersInjector<RefreshListPresenter> membersInjector, 
      Provider<ApiService> apiServiceProvider) {  
    return new RefreshListPresenter_Factory(membersInjector, apiServiceProvider);
  }
}
