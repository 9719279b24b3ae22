/*
 * Provides QiYeRegisterPrensenter objects to Dagger. get() builds one from the ApiService provider
 * and then applies member injection. The static create method turns the two providers into a
 * factory.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QiYeRegisterPrensenter_Factory
  implements Factory<QiYeRegisterPrensenter> {
  private final MembersInjector<QiYeRegisterPrensenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public QiYeRegisterPrensenter_Factory(
      MembersInjector<QiYeRegisterPrensenter> membersInjector, 
      Provider<ApiService> apiServiceProvider) {  
    // Only enforced when assertions are enabled; a null slipping past is stored and used later by
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QiYeRegisterPrensenter get() {  
    // A separate presenter is built on every call; nothing is reused.
    QiYeRegisterPrensenter instance =
        new QiYeRegisterPrensenter(apiServiceProvider.get());
    // Members are injected after the constructor has run, so they are unset during construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QiYeRegisterPrensenter> create(
      MembersInjector<QiYeRegisterPrensenter> membersInjector, 
      Provider<ApiService> apiServiceProvider) {  
    return new QiYeRegisterPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
