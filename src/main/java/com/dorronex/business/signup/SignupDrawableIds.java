package com.dorronex.business.signup;

/**
 * These values are copied into callers at compile time, so editing them needs those callers
 * rebuilt.
 */
public final class SignupDrawableIds {
  public static final int drawableIdFirst = 2131230960;
  public static final int drawableIdSecond = 2131231043;
  public static final int drawableIdThird = 2131231098;
}
