/*
 * Dagger factory for the content repository. get() takes a stations factory from its provider and
 * passes it to the module through the static provideRepository, which works without a factory
 * instance.
 */
package app.di;

import content.ContentRepository;
import stations.StationsFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<ContentRepository> {
  private final StationsModule module;

  private final Provider<StationsFactory> factoryProvider;

  public ProvideRepositoryFactory(StationsModule module, Provider<StationsFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContentRepository get() {
    // Resolves the provider on each call; the factory stores only the module and provider.
    return provideRepository(module, factoryProvider.get());
  }

  /**
   * Delegates to provideNearbyStations on the module; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ContentRepository provideRepository(StationsModule instance,
      StationsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNearbyStations(factory));
  }
}
