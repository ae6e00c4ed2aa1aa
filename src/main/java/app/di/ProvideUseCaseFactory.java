/*
 * Dagger factory for the country repository. get() takes a stations factory from its provider and
 * passes it through the static provideUseCase to the module.
 */
package app.di;

import content.CountryRepository;
import stations.StationsFactory;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideUseCaseFactory implements Factory<CountryRepository> {
  private final StationsModule module;

  private final Provider<StationsFactory> factoryProvider;

  public ProvideUseCaseFactory(StationsModule module, Provider<StationsFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CountryRepository get() {
    // The provider is resolved on each call, and no instance is cached.
    return provideUseCase(module, factoryProvider.get());
  }

  /**
   * Delegates to provideFavouriteStations on the module; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static CountryRepository provideUseCase(StationsModule instance, StationsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteStations(factory));
  }
}
