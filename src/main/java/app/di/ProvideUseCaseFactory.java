package app.di;

import content.CountryRepository;
import stations.StationsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUseCaseFactory implements Factory<CountryRepository> {
  /**
   * Delegates to provideFavouriteStations on the module; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static CountryRepository provideUseCase(StationsModule instance, StationsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteStations(factory));
  }
}
