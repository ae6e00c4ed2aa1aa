package com.dorronex.business.termsconditions.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Key of the terms and conditions view model, derived from its class name.
 */
public final class TncViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  /**
   * Static, so callers need no instance; the key depends only on the string from
   * TncViewModelClassName.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(com.dorronex.business.termsconditions.ui.TncViewModelClassName.getViewModelClassName());
  }
}
