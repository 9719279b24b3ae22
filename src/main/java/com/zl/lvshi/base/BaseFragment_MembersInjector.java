/*
 * Injects BaseFragment's app and loadingDialogHelper from providers, running the supertype
 * injector first; it follows BaseActivity_MembersInjector field for field.
 */
package com.zl.lvshi.base;

import com.zl.lvshi.App;
import com.zl.lvshi.util.LoadingDialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<App> appProvider;
  private final Provider<LoadingDialogHelper> loadingDialogHelperProvider;

  public BaseFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<App> appProvider,
      Provider<LoadingDialogHelper> loadingDialogHelperProvider) {
    // Checked only when assertions are enabled at run time; with asserts disabled, a null provider
    // is accepted and fails on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert loadingDialogHelperProvider != null;
    this.loadingDialogHelperProvider = loadingDialogHelperProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Rejects a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Every injection asks the providers again; whether the same objects come back depends on how
    // those providers are scoped.
    instance.app = appProvider.get();
    instance.loadingDialogHelper = loadingDialogHelperProvider.get();
  }

  public static MembersInjector<BaseFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<App> appProvider,
      Provider<LoadingDialogHelper> loadingDialogHelperProvider) {
    return new BaseFragment_MembersInjector(supertypeInjector, appProvider, loadingDialogHelperProvider);
  }
}
