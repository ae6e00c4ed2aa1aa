/*
 * Integer drawable ids: three fixed literals, then named entries taken from the R class.
 */
package com.dorronex.business.signup;

public final class SignupDrawableIds {
  public static final int drawableIdFirst = 2131230960;
  public static final int drawableIdSecond = 2131231043;
  public static final int drawableIdThird = 2131231098;
  public static final int navigationIcon = com.circlek.business.R.drawable.ic_arrow_back;
  /**
   * Refers to the same drawable as navigationIcon, so the two constants are always equal.
   */
  public static final int toolbarIcon = com.circlek.business.R.drawable.ic_arrow_back;
  public static final int passwordRuleMet = com.circlek.business.R.drawable.signup_rule_met;
  public static final int passwordRuleNotMet = com.circlek.business.R.drawable.signup_rule_not_met;
}
