/*
 * Wraps ApplicationModule.provideApiService as a Factory and forwards each get() to the module.
 */
package com.zl.lvshi.di.module;

import com.zl.lvshi.data.api.ApiService;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiServiceFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiService get() {  
    // Nothing is cached here, so each call builds a new Retrofit service; the ScopedProvider in
    // DaggerApplicationComponent keeps it to one, and a null result throws.
    ApiService provided = module.provideApiService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiService> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideApiServiceFactory(module);
  }
}
