/*
 * Fills EditPersonalActivity's injected field. injectMembers first runs the HeaderPickerActivity
 * injector for inherited fields, then sets the presenter from its provider. get() is called on
 * every injection. create wraps the constructor. A null instance throws NullPointerException,
 * while null constructor arguments are caught by the asserts only when assertions are enabled.
 */
package com.zl.lvshi.view.ui.my;

import com.zl.lvshi.presenter.UpdatePersonalPrensenter;
import com.zl.lvshi.view.widget.HeaderPickerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalActivity_MembersInjector implements MembersInjector<EditPersonalActivity> {
  private final MembersInjector<HeaderPickerActivity> supertypeInjector;

  public EditPersonalActivity_MembersInjector(
      MembersInjector<HeaderPickerActivity> supertypeInjector,
      Provider<UpdatePersonalPrensenter> updatePersonalPrensenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert updatePersonalPrensenterProvider != null;
    this.updatePersonalPrensenterProvider = updatePersonalPrensenterProvider;
  }

  @Override
  public void injectMembers(EditPersonalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so inherited dependencies are in place before the
    // subclass field is set.
    supertypeInjector.injectMembers(instance);
    instance.updatePersonalPrensenter = updatePersonalPrensenterProvider.get();
  }

  public static MembersInjector<EditPersonalActivity> create(
      MembersInjector<HeaderPickerActivity> supertypeInjector,
      Provider<UpdatePersonalPrensenter> updatePersonalPrensenterProvider) {
      return new EditPersonalActivity_MembersInjector(
        supertypeInjector, updatePersonalPrensenterProvider);
  }

  private final Provider<UpdatePersonalPrensenter> updatePersonalPrensenterProvider;
}
