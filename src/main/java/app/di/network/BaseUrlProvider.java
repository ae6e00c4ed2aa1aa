package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlProvider implements Factory<String> {
  /**
   * Binds the indoor base URL from StoryModule as a plain String.
   */
  public static String provideBaseUrl(StoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getIndoorBaseUrl());
  }
}
