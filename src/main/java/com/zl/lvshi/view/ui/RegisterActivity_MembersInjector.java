/*
 * Fills RegisterActivity's injected fields for Dagger. injectMembers first delegates to the
 * AutoLayoutActivity injector, then sets verifyCodePrensenter and registerPresenter from their
 * providers. The providers are fixed at construction through create(), and get() is called once
 * per field on each injection, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.zl.lvshi.view.ui;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.RegisterPrensenter;
import com.zl.lvshi.presenter.VerifyCodePrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;
  private final Provider<VerifyCodePrensenter> verifyCodePrensenterProvider;
  private final Provider<RegisterPrensenter> registerPresenterProvider;

  public RegisterActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<VerifyCodePrensenter> verifyCodePrensenterProvider,
      Provider<RegisterPrensenter> registerPresenterProvider) {
    // These asserts only run when JVM assertions are enabled. Otherwise a null argument is stored
    // and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert verifyCodePrensenterProvider != null;
    this.verifyCodePrensenterProvider = verifyCodePrensenterProvider;
    assert registerPresenterProvider != null;
    this.registerPresenterProvider = registerPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so base-class fields are ready before the subclass fields are set.
    supertypeInjector.injectMembers(instance);
    instance.verifyCodePrensenter = verifyCodePrensenterProvider.get();
    instance.registerPresenter = registerPresenterProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<VerifyCodePrensenter> verifyCodePrensenterProvider,
      Provider<RegisterPrensenter> registerPresenterProvider) {
    return new RegisterActivity_MembersInjector(
        supertypeInjector, verifyCodePrensenterProvider, registerPresenterProvider);
  }
}
