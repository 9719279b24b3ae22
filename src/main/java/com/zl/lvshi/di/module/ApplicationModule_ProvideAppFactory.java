/*
 * Factory that returns the module's App on each get() and throws if that App is null.
 */
package com.zl.lvshi.di.module;

import com.zl.lvshi.App;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideAppFactory implements Factory<App> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {  
    // provideApp only returns the field set in the module's constructor, so this fails only when
    // ApplicationModule was built with null.
    App provided = module.provideApp();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideAppFactory(module);
  }
}
