/*
 * Factory that forwards each get() to ApplicationModule.provideLoadingDialogHelper and refuses a
 * null result.
 */
package com.zl.lvshi.di.module;

import com.zl.lvshi.util.LoadingDialogHelper;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideLoadingDialogHelperFactory implements Factory<LoadingDialogHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoadingDialogHelperFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LoadingDialogHelper get() {  
    // Every call here creates a new LoadingDialogHelper; only the ScopedProvider that wraps this
    // factory in DaggerApplicationComponent keeps it to one instance.
    LoadingDialogHelper provided = module.provideLoadingDialogHelper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoadingDialogHelper> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideLoadingDialogHelperFactory(module);
  }
}
