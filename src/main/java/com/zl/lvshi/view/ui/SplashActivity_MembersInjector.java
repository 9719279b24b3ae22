/*
 * Sets SplashActivity's loginPresenter for Dagger. injectMembers runs the AutoLayoutActivity
 * injector first, then assigns the field from the provider passed in through create() or the
 * constructor. A null instance throws NullPointerException, and the constructor asserts only take
 * effect when JVM assertions are enabled.
 */
package com.zl.lvshi.view.ui;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.LoginPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;
  private final Provider<LoginPrensenter> loginPresenterProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<LoginPrensenter> loginPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<LoginPrensenter> loginPresenterProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, loginPresenterProvider);
  }
}
