/*
 * ButterKnife entry point for ConversationActivity: bind returns a new binding that looks up its
 * views and wires the click handler.
 */
package com.zl.lvshi.rwchat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationActivity_ViewBinder implements ViewBinder<ConversationActivity> {
  @Override
  public Unbinder bind(Finder finder, ConversationActivity target, Object source) {
    return new ConversationActivity_ViewBinding<>(target, finder, source);
  }
}
