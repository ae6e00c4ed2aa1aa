package app.di;

import app.version.ValidityStream;
import version.api.BlockedVersionApi;

import wn.c_2;
import wn.e_2;

public final class ProvideClientFactory implements c_2<ValidityStream> {
  /**
   * Delegates to provideBlockedVersionRepository; the result passes through e_2.e before return.
   */
  public static ValidityStream provideClient(BlockedVersionModule instance, BlockedVersionApi api) {
    return e_2.e(instance.provideBlockedVersionRepository(api));
  }
}
