package com.dorronex.business.termsconditions.ui;

import provider.Provider;
import provider.Providers;

/**
 * Key of the terms and conditions view model, derived from its class name.
 */
public final class TncViewModelKey implements Provider<String> {
  /**
   * Static, so callers need no instance; the key depends only on the string from
   * TncViewModelClassName.
   */
  public static String getViewModelKey() {
    return Providers.keyOf(com.dorronex.business.termsconditions.ui.TncViewModelClassName.getViewModelClassName());
  }
}
