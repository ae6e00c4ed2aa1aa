package app.di;

import app.version.ValidityStream;
import version.api.BlockedVersionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideClientFactory implements Factory<ValidityStream> {
  /**
   * Delegates to provideBlockedVersionRepository; the result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static ValidityStream provideClient(BlockedVersionModule instance, BlockedVersionApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedVersionRepository(api));
  }
}
