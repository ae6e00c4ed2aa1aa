/*
 * Dagger factory for the version validity stream. get() resolves the API from its provider and
 * passes it through the static provideClient to the module's repository method.
 */
package app.di;

import app.version.ValidityStream;
import version.api.BlockedVersionApi;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideClientFactory implements Factory<ValidityStream> {
  private final BlockedVersionModule module;

  private final Provider<BlockedVersionApi> apiProvider;

  public ProvideClientFactory(BlockedVersionModule module, Provider<BlockedVersionApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ValidityStream get() {
    // The provider is asked anew on every call, and the factory holds no cached result.
    return provideClient(module, apiProvider.get());
  }

  /**
   * Delegates to provideBlockedVersionRepository; the result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static ValidityStream provideClient(BlockedVersionModule instance, BlockedVersionApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedVersionRepository(api));
  }
}
