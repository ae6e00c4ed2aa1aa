package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.station.map.AtStationTracker;
import app.station.map.AtStationVerifier;
import stations.MarkerRepository;
import wn.c_2;
import wn.e_2;

public final class MapUseCaseFactory implements c_2<AtStationTracker> {
  /**
   * The tracker depends on the repository, the verifier and the fragment, so AtStationVerifier
   * must be provided first.
   */
  public static AtStationTracker provideAtStationStateProvider(CyvaRioModule module,
      MarkerRepository repository, AtStationVerifier verifier, MapFragment fragment) {
    return e_2.e(module.provideAtStationStateProvider(repository, verifier, fragment));
  }
}
