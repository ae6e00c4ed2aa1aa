package app.di;

import content.CountryRepository;
import stations.StationsFactory;

import wn.c_2;
import wn.e_2;

public final class ProvideUseCaseFactory implements c_2<CountryRepository> {
  /**
   * Delegates to provideFavouriteStations on the module; the result passes through e_2.e.
   */
  public static CountryRepository provideUseCase(StationsModule instance, StationsFactory factory) {
    return e_2.e(instance.provideFavouriteStations(factory));
  }
}
