/*
 * Fills the two presenter fields of a QiYeRegisterActivity during dependency injection. The
 * injector for AutoLayoutActivity runs first, for members declared on the superclass, and then
 * each provider supplies one presenter. The collaborators are stored once; injectMembers calls
 * get() on both providers for every instance it fills, so any sharing of presenters depends on the
 * providers' scoping. create is a static factory around the constructor.
 */
package com.zl.lvshi.view.ui;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.QiYeRegisterPrensenter;
import com.zl.lvshi.presenter.VerifyCodePrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QiYeRegisterActivity_MembersInjector implements MembersInjector<QiYeRegisterActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;

  private final Provider<QiYeRegisterPrensenter> qiYeRegisterPrensenterProvider;

  private final Provider<VerifyCodePrensenter> verifyCodePrensenterProvider;

  public QiYeRegisterActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<QiYeRegisterPrensenter> qiYeRegisterPrensenterProvider,
      Provider<VerifyCodePrensenter> verifyCodePrensenterProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert qiYeRegisterPrensenterProvider != null;
    this.qiYeRegisterPrensenterProvider = qiYeRegisterPrensenterProvider;
    assert verifyCodePrensenterProvider != null;
    this.verifyCodePrensenterProvider = verifyCodePrensenterProvider;
  }

  @Override
  public void injectMembers(QiYeRegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected first so its members are ready before the presenters are
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.qiYeRegisterPrensenter = qiYeRegisterPrensenterProvider.get();
    instance.verifyCodePrensenter = verifyCodePrensenterProvider.get();
  }

  public static MembersInjector<QiYeRegisterActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<QiYeRegisterPrensenter> qiYeRegisterPrensenterProvider,
      Provider<VerifyCodePrensenter> verifyCodePrensenterProvider) {
    return new QiYeRegisterActivity_MembersInjector(supertypeInjector, qiYeRegisterPrensenterProvider, verifyCodePrensenterProvider);
  }
}
