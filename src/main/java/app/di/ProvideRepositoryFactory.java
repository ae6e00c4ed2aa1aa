package app.di;

import content.ContentRepository;
import stations.StationsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<ContentRepository> {
  /**
   * Delegates to provideNearbyStations on the module; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ContentRepository provideRepository(StationsModule instance,
      StationsFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNearbyStations(factory));
  }
}
