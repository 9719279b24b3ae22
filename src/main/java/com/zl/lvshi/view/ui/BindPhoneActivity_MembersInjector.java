/*
 * Dagger members injector for BindPhoneActivity: it first runs the AutoLayoutActivity injector,
 * then fills the three presenter fields from their providers. The providers are checked at
 * construction and each get() call supplies an instance, so whether a presenter is shared or fresh
 * depends on how its provider is bound. create is the static factory that builds it.
 */
package com.zl.lvshi.view.ui;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.LoginPrensenter;
import com.zl.lvshi.presenter.RegisterPrensenter;
import com.zl.lvshi.presenter.VerifyCodePrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenters of {@link BindPhoneActivity} after injecting the members of its supertype.
 */
public final class BindPhoneActivity_MembersInjector
    implements MembersInjector<BindPhoneActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;
  private final Provider<VerifyCodePrensenter> verifyCodePrensenterProvider;
  private final Provider<RegisterPrensenter> registerPresenterProvider;
  private final Provider<LoginPrensenter> loginPrensenterProvider;

  public BindPhoneActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<VerifyCodePrensenter> verifyCodePrensenterProvider,
      Provider<RegisterPrensenter> registerPresenterProvider,
      Provider<LoginPrensenter> loginPrensenterProvider) {
    // These assert checks take effect only when Java assertions are enabled; otherwise a null
    // provider is stored and fails later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert verifyCodePrensenterProvider != null;
    this.verifyCodePrensenterProvider = verifyCodePrensenterProvider;
    assert registerPresenterProvider != null;
    this.registerPresenterProvider = registerPresenterProvider;
    assert loginPrensenterProvider != null;
    this.loginPrensenterProvider = loginPrensenterProvider;
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first so base-class fields are set before the subclass
    // presenters.
    supertypeInjector.injectMembers(instance);
    // The presenter fields have package access, which lets this same-package class assign them
    // directly.
    instance.verifyCodePrensenter = verifyCodePrensenterProvider.get();
    instance.registerPresenter = registerPresenterProvider.get();
    instance.loginPrensenter = loginPrensenterProvider.get();
  }

  public static MembersInjector<BindPhoneActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<VerifyCodePrensenter> verifyCodePrensenterProvider,
      Provider<RegisterPrensenter> registerPresenterProvider,
      Provider<LoginPrensenter> loginPrensenterProvider) {
    return new BindPhoneActivity_MembersInjector(
        supertypeInjector,
        verifyCodePrensenterProvider,
        registerPresenterProvider,
        loginPrensenterProvider);
  }
}
