/*
 * Fills a WebLoadsActivity's injected members: first everything AutoLayoutActivity declares,
 * through supertypeInjector, then the presenter field from its provider. Whether each call gets a
 * new presenter or a shared one depends on that provider. The constructor and create only store
 * the two collaborators, and the asserts check them only when assertions are enabled.
 */
package com.zl.lvshi.view.ui;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.GetPersonalInfoListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebLoadsActivity_MembersInjector implements MembersInjector<WebLoadsActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;
  private final Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider;

  public WebLoadsActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getPersonalInfoListPrensenterProvider != null;
    this.getPersonalInfoListPrensenterProvider = getPersonalInfoListPrensenterProvider;
  }

  @Override
  public void injectMembers(WebLoadsActivity instance) {
    // A null instance fails with NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.getPersonalInfoListPrensenter = getPersonalInfoListPrensenterProvider.get();
  }

  public static MembersInjector<WebLoadsActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider) {
    return new WebLoadsActivity_MembersInjector(
        supertypeInjector, getPersonalInfoListPrensenterProvider);
  }
}
