/*
 * Pairs a fixed integer layout id with the R array resource for countries.
 */
package com.dorronex.business.signup;

public final class SignupLayoutIds {
  public static final int layoutId = 2130903040;
  public static final int countries = com.circlek.business.R.array.signup_countries;
}
