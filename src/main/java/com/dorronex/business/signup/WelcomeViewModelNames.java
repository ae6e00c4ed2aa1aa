/*
 * Supplies the fully qualified view model class name read by WelcomeViewModelNameProvider.
 */
package com.dorronex.business.signup;

public final class WelcomeViewModelNames {

  public static String getViewModelClassName() {
    return "com.dorronex.business.signup.WelcomeViewModel";
  }
}
