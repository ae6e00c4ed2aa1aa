package app.di;

import retrofit2.Retrofit;
import version.api.BlockedVersionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiFactory implements Factory<BlockedVersionApi> {
  /**
   * Delegates to provideBlockedVersionService with the given Retrofit; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static BlockedVersionApi provideApi(BlockedVersionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedVersionService(retrofit));
  }
}
