/*
 * Fills a BaseActivity's app and loadingDialogHelper fields from two providers, after first
 * letting the injector for its supertype run. create is a static shortcut for the constructor.
 */
package com.zl.lvshi.base;

import com.zl.lvshi.App;
import com.zl.lvshi.util.LoadingDialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<App> appProvider;
  private final Provider<LoadingDialogHelper> loadingDialogHelperProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<App> appProvider,
      Provider<LoadingDialogHelper> loadingDialogHelperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later, on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert loadingDialogHelperProvider != null;
    this.loadingDialogHelperProvider = loadingDialogHelperProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target fails at once with a NullPointerException rather than partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first and this class's own fields after, so these two
    // assignments come last.
    supertypeInjector.injectMembers(instance);
    // Replaces whatever onCreate stored in app with the provider's value.
    instance.app = appProvider.get();
    instance.loadingDialogHelper = loadingDialogHelperProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<App> appProvider,
      Provider<LoadingDialogHelper> loadingDialogHelperProvider) {
    return new BaseActivity_MembersInjector(supertypeInjector, appProvider, loadingDialogHelperProvider);
  }
}
