/*
 * Supplies GetPersonalInfoPrensenter objects to Dagger. Each get() call constructs a presenter
 * with an ApiService taken from the provider and then applies member injection. create is the
 * static way to obtain the factory from the two providers.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalInfoPrensenter_Factory
  implements Factory<GetPersonalInfoPrensenter> {
  private final MembersInjector<GetPersonalInfoPrensenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public GetPersonalInfoPrensenter_Factory(
      MembersInjector<GetPersonalInfoPrensenter> membersInjector, 
      Provider<ApiService> apiServiceProvider) {  
    // These guards are asserts, so they run only with assertions enabled. A null passed without
    // them is kept and only causes trouble when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetPersonalInfoPrensenter get() {  
    // A new presenter is built on every call.
    GetPersonalInfoPrensenter instance =
        new GetPersonalInfoPrensenter(apiServiceProvider.get());
    // The order matters: the constructor receives the service, and injected members are filled in
    // only afterwards.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetPersonalInfoPrensenter> create(
      MembersInjector<GetPersonalInfoPrensenter> membersInjector, 
      Provider<ApiService> apiServiceProvider) {  
    return new GetPersonalInfoPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
