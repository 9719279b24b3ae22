/*
 * Factory that forwards each get() to FragmentModule.provideFragment without caching, so every
 * call asks the module again.
 */
package com.zl.lvshi.di.module;

import com.zl.lvshi.base.BaseFragment;

import dagger.internal.Factory;

public final class FragmentModule_ProvideFragmentFactory implements Factory<BaseFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseFragment get() {  
    BaseFragment provided = module.provideFragment();
    // A null fragment from the module is refused with NullPointerException, because that method is
    // not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseFragment> create(FragmentModule module) {  
    return new FragmentModule_ProvideFragmentFactory(module);
  }
}
