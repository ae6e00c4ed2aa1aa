/*
 * Integer resource ids: four fixed literals plus one toolbar color taken from the R class.
 */
package com.dorronex.business.signup;

public final class SignupDimenIds {
  public static final int dimenIdFirst = 2131099710;
  public static final int dimenIdSecond = 2131099785;
  public static final int dimenIdThird = 2131100297;
  public static final int dimenIdFourth = 2131100329;
  public static final int toolbarColor = com.circlek.business.R.color.signup_toolbar;
}
