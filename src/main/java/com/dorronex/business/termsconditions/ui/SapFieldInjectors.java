/*
 * Static setters that store a ScreenLauncher and a TermsConditionsViewModel into the matching
 * fields of a SapActivity, one field per method.
 */
package com.dorronex.business.termsconditions.ui;

import dradenor.ScreenLauncher;

public final class SapFieldInjectors {
  public static void injectDradeNorLauncher(SapActivity instance,
      ScreenLauncher dradeNorLauncher) {
    instance.dradeNorLauncher = dradeNorLauncher;
  }

  public static void injectViewModel(SapActivity instance, TermsConditionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
