package app.di;

import retrofit2.Retrofit;
import version.api.BlockedVersionApi;

import wn.c_2;
import wn.e_2;

public final class ProvideApiFactory implements c_2<BlockedVersionApi> {
  /**
   * Delegates to provideBlockedVersionService with the given Retrofit; the result passes through
   * e_2.e.
   */
  public static BlockedVersionApi provideApi(BlockedVersionModule instance, Retrofit retrofit) {
    return e_2.e(instance.provideBlockedVersionService(retrofit));
  }
}
