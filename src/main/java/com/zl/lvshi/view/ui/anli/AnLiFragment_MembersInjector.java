/*
 * Fills AnLiFragment's injected fields. It first runs the BaseFragment injector so the inherited
 * fields are set. It then takes anliFeileiPrensenter from its provider. create builds the
 * injector, and the constructor asserts that both dependencies are non-null.
 */
package com.zl.lvshi.view.ui.anli;

import com.zl.lvshi.base.BaseFragment;
import com.zl.lvshi.presenter.AnliFeileiPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnLiFragment_MembersInjector implements MembersInjector<AnLiFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AnliFeileiPrensenter> anliFeileiPrensenterProvider;

  public AnLiFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AnliFeileiPrensenter> anliFeileiPrensenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert anliFeileiPrensenterProvider != null;
    this.anliFeileiPrensenterProvider = anliFeileiPrensenterProvider;
  }

  @Override
  public void injectMembers(AnLiFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.anliFeileiPrensenter = anliFeileiPrensenterProvider.get();
  }

  public static MembersInjector<AnLiFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AnliFeileiPrensenter> anliFeileiPrensenterProvider) {
    return new AnLiFragment_MembersInjector(supertypeInjector, anliFeileiPrensenterProvider);
  }
}
