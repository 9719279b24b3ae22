/*
 * Fills the dependency fields of a ZiJinLiuShuiListActivity. The inherited AutoLayoutActivity
 * members go in first, through the supplied supertype injector. The activity's presenter field is
 * then set from a provider. Instances come from the static create factory. Each injectMembers call
 * asks the provider again, so whether the activity gets a shared or a fresh presenter depends on
 * how that provider is scoped.
 */
package com.zl.lvshi.view.ui.my;

import com.zl.lvshi.base.AutoLayoutActivity;
import com.zl.lvshi.presenter.ZiJinLiuShuiiListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZiJinLiuShuiListActivity_MembersInjector
    implements MembersInjector<ZiJinLiuShuiListActivity> {
  private final MembersInjector<AutoLayoutActivity> supertypeInjector;
  private final Provider<ZiJinLiuShuiiListPrensenter> ziJinLiuShuiiListPrensenterProvider;

  public ZiJinLiuShuiListActivity_MembersInjector(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<ZiJinLiuShuiiListPrensenter> ziJinLiuShuiiListPrensenterProvider) {
    // Asserts run only when assertions are enabled, so otherwise a null argument is stored and
    // fails later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert ziJinLiuShuiiListPrensenterProvider != null;
    this.ziJinLiuShuiiListPrensenterProvider = ziJinLiuShuiiListPrensenterProvider;
  }

  @Override
  public void injectMembers(ZiJinLiuShuiListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.ziJinLiuShuiiListPrensenter = ziJinLiuShuiiListPrensenterProvider.get();
  }

  public static MembersInjector<ZiJinLiuShuiListActivity> create(
      MembersInjector<AutoLayoutActivity> supertypeInjector,
      Provider<ZiJinLiuShuiiListPrensenter> ziJinLiuShuiiListPrensenterProvider) {
    return new ZiJinLiuShuiListActivity_MembersInjector(
        supertypeInjector, ziJinLiuShuiiListPrensenterProvider);
  }
}
