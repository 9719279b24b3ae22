/*
 * Reads Resources from the context the Finder resolves for the source, then hands everything to
 * MainActivity_ViewBinding, whose constructor does the lookups and is returned as the Unbinder.
 */
package com.zl.lvshi.view.ui;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new MainActivity_ViewBinding<>(target, finder, source, res);
  }
}
