/*
 * Dagger member injector for WebsActivity. It first runs the injector for the AutoLayoutActivity
 * fields, then assigns the presenter provider's value directly to getPersonalInfoListPrensenter,
 * which therefore cannot be private.
 */
package com.zl.lvshi.view.ui;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.GetPersonalInfoListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebsActivity_MembersInjector
    implements MembersInjector<WebsActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;
  private final Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider;

  public WebsActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider) {
    // These asserts only check anything when assertions are enabled; otherwise a null provider
    // fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getPersonalInfoListPrensenterProvider != null;
    this.getPersonalInfoListPrensenterProvider = getPersonalInfoListPrensenterProvider;
  }

  @Override
  public void injectMembers(WebsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider decides whether this is a new presenter or a shared one, according to the
    // binding's scope.
    instance.getPersonalInfoListPrensenter = getPersonalInfoListPrensenterProvider.get();
  }

  public static MembersInjector<WebsActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider) {
    return new WebsActivity_MembersInjector(supertypeInjector, getPersonalInfoListPrensenterProvider);
  }
}
