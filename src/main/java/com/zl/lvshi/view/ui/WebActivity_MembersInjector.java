/*
 * Dagger members injector for WebActivity. It first runs the AutoLayoutActivity injector for
 * inherited fields, then assigns getPersonalInfoListPrensenter from its provider, which is why
 * that field cannot be private.
 */
package com.zl.lvshi.view.ui;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.GetPersonalInfoListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;
  private final Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider;

  public WebActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getPersonalInfoListPrensenterProvider != null;
    this.getPersonalInfoListPrensenterProvider = getPersonalInfoListPrensenterProvider;
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // A null instance fails with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.getPersonalInfoListPrensenter = getPersonalInfoListPrensenterProvider.get();
  }

  public static MembersInjector<WebActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider) {
    return new WebActivity_MembersInjector(supertypeInjector, getPersonalInfoListPrensenterProvider);
  }
}
