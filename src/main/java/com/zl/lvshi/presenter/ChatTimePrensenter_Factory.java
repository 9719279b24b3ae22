/*
 * Dagger factory for ChatTimePrensenter: get asks the provider for an ApiService, constructs the
 * presenter with it, then runs members injection on the result. A new presenter comes back from
 * each get call, and create is a static shortcut.
 */
package com.zl.lvshi.presenter;

import com.zl.lvshi.data.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTimePrensenter_Factory implements Factory<ChatTimePrensenter> {
  private final MembersInjector<ChatTimePrensenter> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public ChatTimePrensenter_Factory(
      MembersInjector<ChatTimePrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts are active only when the JVM enables assertions; otherwise a null slips
    // through until get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChatTimePrensenter get() {
    ChatTimePrensenter instance = new ChatTimePrensenter(apiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatTimePrensenter> create(
      MembersInjector<ChatTimePrensenter> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new ChatTimePrensenter_Factory(membersInjector, apiServiceProvider);
  }
}
