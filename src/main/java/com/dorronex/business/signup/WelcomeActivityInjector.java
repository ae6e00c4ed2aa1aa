/*
 * Single injection entry point that SignupActivityBase casts its component to.
 */
package com.dorronex.business.signup;

public interface WelcomeActivityInjector {
  void injectWelcomeActivity(WelcomeActivity activity);
}
