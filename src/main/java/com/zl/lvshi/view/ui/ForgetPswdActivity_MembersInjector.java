/*
 * Fills ForgetPswdActivity's injected fields. The supertype injector sets the BaseActivity-level
 * members first, and then each presenter field is set from its own Provider. The static create
 * method builds the same object as the constructor from the same three dependencies.
 */
package com.zl.lvshi.view.ui;

import com.zl.lvshi.base.BaseActivity;
import com.zl.lvshi.presenter.ForgetPswdPrensenter;
import com.zl.lvshi.presenter.VerifyCodePrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPswdActivity_MembersInjector
    implements MembersInjector<ForgetPswdActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ForgetPswdPrensenter> forgetPswdPrensenterProvider;
  private final Provider<VerifyCodePrensenter> verifyCodePrensenterProvider;

  public ForgetPswdActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ForgetPswdPrensenter> forgetPswdPrensenterProvider,
      Provider<VerifyCodePrensenter> verifyCodePrensenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null dependency is
    // stored and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert forgetPswdPrensenterProvider != null;
    this.forgetPswdPrensenterProvider = forgetPswdPrensenterProvider;
    assert verifyCodePrensenterProvider != null;
    this.verifyCodePrensenterProvider = verifyCodePrensenterProvider;
  }

  @Override
  public void injectMembers(ForgetPswdActivity instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass fields; whether each get() returns a
    // fresh or shared presenter depends on the provider.
    supertypeInjector.injectMembers(instance);
    instance.forgetPswdPrensenter = forgetPswdPrensenterProvider.get();
    instance.verifyCodePrensenter = verifyCodePrensenterProvider.get();
  }

  public static MembersInjector<ForgetPswdActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ForgetPswdPrensenter> forgetPswdPrensenterProvider,
      Provider<VerifyCodePrensenter> verifyCodePrensenterProvider) {
    return new ForgetPswdActivity_MembersInjector(supertypeInjector, forgetPswdPrensenterProvider, verifyCodePrensenterProvider);
  }
}
