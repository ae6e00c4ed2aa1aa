/*
 * Static setters that give the splash activity its navigator and state combiner, storing them in
 * appStateLauncher and appStateProvider.
 */
package com.dorronex.business.splash;

import app.di7.AppStateCombiner;
import app.di7.AppStateNavigator;

public final class SplashFieldInjectors {
  public static void injectAppStateNavigator(SplashActivity instance, AppStateNavigator navigator) {
    instance.appStateLauncher = navigator;
  }

  public static void injectAppStateCombiner(SplashActivity instance, AppStateCombiner appStateCombiner) {
    instance.appStateProvider = appStateCombiner;
  }
}
