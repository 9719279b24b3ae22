/*
 * Implements ApplicationComponent on top of ApplicationModule: the Builder requires a module, and
 * initialize wraps the module's three factories in ScopedProviders. Each getter asks its
 * ScopedProvider, which calls the module on the first request and returns that same object
 * afterwards. App.onCreate builds this component and calls inject, which sets nothing.
 */
package com.zl.lvshi.di.component;

import com.zl.lvshi.App;
import com.zl.lvshi.data.api.ApiService;
import com.zl.lvshi.di.module.ApplicationModule;
import com.zl.lvshi.di.module.ApplicationModule_ProvideApiServiceFactory;
import com.zl.lvshi.di.module.ApplicationModule_ProvideAppFactory;
import com.zl.lvshi.di.module.ApplicationModule_ProvideLoadingDialogHelperFactory;
import com.zl.lvshi.util.LoadingDialogHelper;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LoadingDialogHelper> provideLoadingDialogHelperProvider;
  private Provider<ApiService> provideApiServiceProvider;
  private Provider<App> provideAppProvider;

  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // ScopedProvider caches its first result, so the ApiService is built on the first
    // getApiService call and later calls return that instance.
    this.provideLoadingDialogHelperProvider = ScopedProvider.create(ApplicationModule_ProvideLoadingDialogHelperFactory.create(builder.applicationModule));
    this.provideApiServiceProvider = ScopedProvider.create(ApplicationModule_ProvideApiServiceFactory.create(builder.applicationModule));
    this.provideAppProvider = ScopedProvider.create(ApplicationModule_ProvideAppFactory.create(builder.applicationModule));
  }

  @Override
  public LoadingDialogHelper LoadingDialogHelper() {  
    return provideLoadingDialogHelperProvider.get();
  }

  @Override
  public ApiService getApiService() {  
    return provideApiServiceProvider.get();
  }

  @Override
  public App getApp() {  
    return provideAppProvider.get();
  }

  @Override
  public void inject(App debugApp) {  
    // A no-op injector: App receives no fields from this component.
    MembersInjectors.<App>noOp().injectMembers(debugApp);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;
  
    private Builder() {  
    }
  
    public ApplicationComponent build() {  
      // build() without applicationModule(...) fails with IllegalStateException instead of
      // returning a component that has no module.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  
    public Builder applicationModule(ApplicationModule applicationModule) {  
      // A null module is rejected right away with NullPointerException.
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
