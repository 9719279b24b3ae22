/*
 * Fills the two presenter fields of a MainActivity during dependency injection. The superclass
 * injector runs first, for members declared on MainBaseActivity, and then each provider supplies
 * one presenter. The three collaborators are stored once at construction. injectMembers may be
 * called for any number of activity instances and calls get() on both providers every time, so
 * whether instances are shared depends on how those providers are scoped. create is a static
 * factory that only wraps the constructor.
 */
package com.zl.lvshi.view.ui;

import com.zl.lvshi.presenter.GetPersonalInfoListPrensenter;
import com.zl.lvshi.presenter.GetPersonalInfoPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<MainBaseActivity> supertypeInjector;

  private final Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider;

  private final Provider<GetPersonalInfoPrensenter> getPersonalInfoPrensenterProvider;

  public MainActivity_MembersInjector(
      MembersInjector<MainBaseActivity> supertypeInjector,
      Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider,
      Provider<GetPersonalInfoPrensenter> getPersonalInfoPrensenterProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null argument is stored
    // and surfaces later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getPersonalInfoListPrensenterProvider != null;
    this.getPersonalInfoListPrensenterProvider = getPersonalInfoListPrensenterProvider;
    assert getPersonalInfoPrensenterProvider != null;
    this.getPersonalInfoPrensenterProvider = getPersonalInfoPrensenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields, so anything MainBaseActivity
    // receives is already in place when the presenters are assigned.
    supertypeInjector.injectMembers(instance);
    instance.getPersonalInfoListPrensenter = getPersonalInfoListPrensenterProvider.get();
    instance.getPersonalInfoPrensenter = getPersonalInfoPrensenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<MainBaseActivity> supertypeInjector,
      Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider,
      Provider<GetPersonalInfoPrensenter> getPersonalInfoPrensenterProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, getPersonalInfoListPrensenterProvider, getPersonalInfoPrensenterProvider);
  }
}
