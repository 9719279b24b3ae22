/*
 * Adapts ActivityModule.provideActivity to Dagger's Factory interface and calls the module again
 * on every get().
 */
package com.zl.lvshi.di.module;

import com.zl.lvshi.base.BaseActivity;

import dagger.internal.Factory;

public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseActivity get() {  
    BaseActivity provided = module.provideActivity();
    // provideActivity is not marked @Nullable, so a null result becomes a NullPointerException
    // here instead of being passed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseActivity> create(ActivityModule module) {  
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
