package app.di;

import content.ContentRepository;
import stations.StationsFactory;

import wn.c_2;
import wn.e_2;

public final class ProvideRepositoryFactory implements c_2<ContentRepository> {
  /**
   * Delegates to provideNearbyStations on the module; the result passes through e_2.e.
   */
  public static ContentRepository provideRepository(StationsModule instance,
      StationsFactory factory) {
    return e_2.e(instance.provideNearbyStations(factory));
  }
}
