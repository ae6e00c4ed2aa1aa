package com.dorronex.business.signup;

public final class WelcomeViewModelNameProvider implements wn.c_2<String> {

  /**
   * Static, so callers can get the name without creating a provider instance.
   */
  public static String resolveViewModelName() {
    return wn.e_2.e(WelcomeViewModelNames.getViewModelClassName());
  }
}
