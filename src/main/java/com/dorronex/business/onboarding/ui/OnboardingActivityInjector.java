package com.dorronex.business.onboarding.ui;

/**
 * OnboardingBaseActivity casts its generated component to this interface to inject the activity.
 */
public interface OnboardingActivityInjector {
  void injectOnboardingActivity(OnboardingActivity activity);
}
