/*
 * Sets MyFragment's two presenter fields for dependency injection. The constructor keeps an
 * injector for BaseFragment members and one provider per presenter. injectMembers runs the base
 * injector first, then gives each field the value its provider returns at that moment, and create
 * is the static factory that builds the injector.
 */
package com.zl.lvshi.view.ui.my;

import com.zl.lvshi.base.BaseFragment;
import com.zl.lvshi.presenter.BanBaohaoPrensenter;
import com.zl.lvshi.presenter.GetPersonalInfoPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector
    implements MembersInjector<MyFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GetPersonalInfoPrensenter> getPersonalInfoPrensenterProvider;
  private final Provider<BanBaohaoPrensenter> banBaohaoPrensenterProvider;

  public MyFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<GetPersonalInfoPrensenter> getPersonalInfoPrensenterProvider,
      Provider<BanBaohaoPrensenter> banBaohaoPrensenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getPersonalInfoPrensenterProvider != null;
    this.getPersonalInfoPrensenterProvider = getPersonalInfoPrensenterProvider;
    assert banBaohaoPrensenterProvider != null;
    this.banBaohaoPrensenterProvider = banBaohaoPrensenterProvider;
  }

  @Override
  public void injectMembers(MyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.getPersonalInfoPrensenter = getPersonalInfoPrensenterProvider.get();
    instance.banBaohaoPrensenter = banBaohaoPrensenterProvider.get();
  }

  public static MembersInjector<MyFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<GetPersonalInfoPrensenter> getPersonalInfoPrensenterProvider,
      Provider<BanBaohaoPrensenter> banBaohaoPrensenterProvider) {
    return new MyFragment_MembersInjector(
        supertypeInjector, getPersonalInfoPrensenterProvider, banBaohaoPrensenterProvider);
  }
}
