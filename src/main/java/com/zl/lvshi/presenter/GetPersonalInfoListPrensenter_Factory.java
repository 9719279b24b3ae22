/*
 * Creates GetPersonalInfoListPrensenter objects for Dagger. get() takes an ApiService from its
 * provider, passes it to the constructor and then runs the members injector on the new object
 * before returning it. The static create method wires the two providers into a factory.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalInfoListPrensenter_Factory
  implements Factory<GetPersonalInfoListPrensenter> {
  private final MembersInjector<GetPersonalInfoListPrensenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public GetPersonalInfoListPrensenter_Factory(
      MembersInjector<GetPersonalInfoListPrensenter> membersInjector, 
      Provider<ApiService> apiServiceProvider) {  
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // only surfaces when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetPersonalInfoListPrensenter get() {  
    // Each call builds a new presenter; no instance is kept here.
    GetPersonalInfoListPrensenter instance =
        new GetPersonalInfoListPrensenter(apiServiceProvider.get());
    // Member injection runs after construction, so anything it injects is not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetPersonalInfoListPrensenter> create(
      MembersInjector<GetPersonalInfoListPrensenter> membersInjector, 
      Provider<ApiService> apiServiceProvider) {  
    return new GetPersonalInfoListPrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
