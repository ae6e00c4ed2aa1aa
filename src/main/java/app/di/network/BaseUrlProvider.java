/*
 * Supplies a String from StoryModule.getIndoorBaseUrl and needs no other input. The module is
 * asked again on every get(), and null throws.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlProvider implements Factory<String> {
  private final StoryModule module;

  public BaseUrlProvider(StoryModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static String provideBaseUrl(StoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getIndoorBaseUrl());
  }
}
