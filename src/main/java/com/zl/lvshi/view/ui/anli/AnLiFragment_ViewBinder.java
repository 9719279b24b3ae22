/*
 * Binds an AnLiFragment by creating an AnLiFragment_ViewBinding for the given source and returning
 * it as the Unbinder.
 */
package com.zl.lvshi.view.ui.anli;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnLiFragment_ViewBinder implements ViewBinder<AnLiFragment> {
  @Override public Unbinder bind(Finder finder, AnLiFragment target, Object source) {
    return new AnLiFragment_ViewBinding<>(target, finder, source);
  }
}
