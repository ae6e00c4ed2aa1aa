package com.dorronex.business.signup;

/** The sign-up fragments' layouts, as the sign-up binder mapper names them. */
public final class SignupLayouts {
  public static final int createAccountFragment = com.circlek.business.R.layout.signup_form;
  public static final int finalizeSignupFragment = com.circlek.business.R.layout.card_action;
  public static final int initsignupFragment = com.circlek.business.R.layout.password_form;
  public static final int smsConfirmFragment = com.circlek.business.R.layout.summary;
}
