/*
 * Dagger factory that builds the blocked-version API object. get() takes a Retrofit from its
 * provider and hands it to the module through the static provideApi, which can also be called
 * directly with explicit arguments.
 */
package app.di;

import retrofit2.Retrofit;
import version.api.BlockedVersionApi;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideApiFactory implements Factory<BlockedVersionApi> {
  private final BlockedVersionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideApiFactory(BlockedVersionModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlockedVersionApi get() {
    // Each call asks the provider again and calls the module again; nothing is kept between calls.
    return provideApi(module, retrofitProvider.get());
  }

  /**
   * Delegates to provideBlockedVersionService with the given Retrofit; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static BlockedVersionApi provideApi(BlockedVersionModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedVersionService(retrofit));
  }
}
