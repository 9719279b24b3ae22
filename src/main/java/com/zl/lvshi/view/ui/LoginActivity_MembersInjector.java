/*
 * Fills LoginActivity's injected members: first the AutoLayoutActivity-level members through the
 * supertype injector, then loginPersen from its Provider. The static create method is equivalent
 * to calling the constructor.
 */
package com.zl.lvshi.view.ui;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.LoginPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;
  private final Provider<LoginPrensenter> loginPersenProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<LoginPrensenter> loginPersenProvider) {
    // Active only with Java assertions enabled; otherwise a null provider surfaces later in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginPersenProvider != null;
    this.loginPersenProvider = loginPersenProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null instance is rejected with NullPointerException before either injector or provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.loginPersen = loginPersenProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<LoginPrensenter> loginPersenProvider) {
    return new LoginActivity_MembersInjector(supertypeInjector, loginPersenProvider);
  }
}
