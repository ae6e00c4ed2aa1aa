/*
 * Dagger factory that supplies the welcome view model's class name. get() and resolveViewModelName
 * both return that string after checkNotNullFromProvides, which throws if the source returns null.
 */
package com.dorronex.business.signup;

public final class WelcomeViewModelNameProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return resolveViewModelName();
  }

  public static String resolveViewModelName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(WelcomeViewModelNames.getViewModelClassName());
  }
}
