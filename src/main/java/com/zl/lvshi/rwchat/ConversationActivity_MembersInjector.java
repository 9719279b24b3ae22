/*
 * Fills ConversationActivity's injected fields for Dagger. injectMembers first runs the
 * BaseActivity injector so that inherited fields are set. It then assigns one presenter from each
 * of three providers to the activity's getPersonalInfoListPrensenter, wxPayPrensenter and
 * chatTimePrensenter fields. The providers are stored once at construction and asked again on
 * every injection.
 */
package com.zl.lvshi.rwchat;

import com.zl.lvshi.base.BaseActivity;
import com.zl.lvshi.presenter.ChatTimePrensenter;
import com.zl.lvshi.presenter.GetPersonalInfoListPrensenter;
import com.zl.lvshi.presenter.WxPayPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  /**
   * Handles the fields declared on BaseActivity.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider;

  private final Provider<WxPayPrensenter> wxPayPrensenterProvider;

  private final Provider<ChatTimePrensenter> chatTimePrensenterProvider;

  public ConversationActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider,
      Provider<WxPayPrensenter> wxPayPrensenterProvider,
      Provider<ChatTimePrensenter> chatTimePrensenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert getPersonalInfoListPrensenterProvider != null;
    this.getPersonalInfoListPrensenterProvider = getPersonalInfoListPrensenterProvider;
    assert wxPayPrensenterProvider != null;
    this.wxPayPrensenterProvider = wxPayPrensenterProvider;
    assert chatTimePrensenterProvider != null;
    this.chatTimePrensenterProvider = chatTimePrensenterProvider;
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    // A null activity is rejected at once with a NullPointerException, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection finishes before any of the three presenters is assigned, so subclass
    // fields never see a half-injected base.
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers anew, so injecting the same activity twice replaces its
    // presenters with whatever the providers return at that time.
    instance.getPersonalInfoListPrensenter = getPersonalInfoListPrensenterProvider.get();
    instance.wxPayPrensenter = wxPayPrensenterProvider.get();
    instance.chatTimePrensenter = chatTimePrensenterProvider.get();
  }

  public static MembersInjector<ConversationActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<GetPersonalInfoListPrensenter> getPersonalInfoListPrensenterProvider,
      Provider<WxPayPrensenter> wxPayPrensenterProvider,
      Provider<ChatTimePrensenter> chatTimePrensenterProvider) {
    // Argument order must match the constructor: supertype injector first, then the three
    // presenter providers.
    return new ConversationActivity_MembersInjector(supertypeInjector,
        getPersonalInfoListPrensenterProvider, wxPayPrensenterProvider, chatTimePrensenterProvider);
  }
}
