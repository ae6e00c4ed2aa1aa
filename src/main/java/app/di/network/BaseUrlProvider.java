package app.di.network;

import wn.Factory;
import wn.Preconditions;

public final class BaseUrlProvider implements Factory<String> {
  /**
   * Binds the indoor base URL from StoryModule as a plain String.
   */
  public static String provideBaseUrl(StoryModule instance) {
    return Preconditions.e(instance.getIndoorBaseUrl());
  }
}
