package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.station.map.AtStationTracker;
import app.station.map.AtStationVerifier;
import stations.MarkerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapUseCaseFactory implements Factory<AtStationTracker> {
  /**
   * The tracker depends on the repository, the verifier and the fragment, so AtStationVerifier
   * must be provided first.
   */
  public static AtStationTracker provideAtStationStateProvider(CyvaRioModule module,
      MarkerRepository repository, AtStationVerifier verifier, MapFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideAtStationStateProvider(repository, verifier, fragment));
  }
}
