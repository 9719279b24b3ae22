/*
 * Fills the injectable fields of an UpdatePswdActivity for Dagger. injectMembers first runs the
 * injector for AutoLayoutActivity so the inherited fields are set, then takes a value from the
 * presenter Provider and assigns it to updatePswdPrensenter. create is the factory method that
 * wraps the two dependencies in a new injector.
 */
package com.zl.lvshi.view.ui.my;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.UpdatePswdPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePswdActivity_MembersInjector
    implements MembersInjector<UpdatePswdActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;
  private final Provider<UpdatePswdPrensenter> updatePswdPrensenterProvider;

  public UpdatePswdActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<UpdatePswdPrensenter> updatePswdPrensenterProvider) {
    // These asserts reject null only when Java assertions are enabled; with them disabled a null
    // argument is stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert updatePswdPrensenterProvider != null;
    this.updatePswdPrensenterProvider = updatePswdPrensenterProvider;
  }

  @Override
  public void injectMembers(UpdatePswdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get runs on every injection; whether it returns a shared or a new presenter depends
    // on how the presenter is bound.
    instance.updatePswdPrensenter = updatePswdPrensenterProvider.get();
  }

  public static MembersInjector<UpdatePswdActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<UpdatePswdPrensenter> updatePswdPrensenterProvider) {
    return new UpdatePswdActivity_MembersInjector(supertypeInjector, updatePswdPrensenterProvider);
  }
}
