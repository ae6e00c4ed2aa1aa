package com.dorronex.business.splash;

/**
 * The activity component implements this; injectOnce casts the component to this type.
 */
public interface SplashActivityInjector {
  /**
   * Injects the dependencies into the {@link com.dorronex.business.splash.SplashActivity}.
   */
  void injectSplashActivity(SplashActivity activity);
}
