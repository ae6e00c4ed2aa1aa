/*
 * Holds one integer constant, named value, fixed at zero.
 */
package com.dorronex.business.signup;

public class SignupIds {
  public static final int value = 0;
}
