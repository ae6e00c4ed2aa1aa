/*
 * Dagger factory for AtStationTracker. CyvaRioModule.provideAtStationStateProvider builds it from
 * a MarkerRepository, an AtStationVerifier and the MapFragment. AtStationTracker is an input type
 * of MapTrackerFactory, MapViewModelFactory and SyncUseCaseFactory, so this tracker is shared by
 * type across several map collaborators.
 */
package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.station.map.AtStationTracker;
import app.station.map.AtStationVerifier;
import stations.MarkerRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MapUseCaseFactory implements Factory<AtStationTracker> {
  private final CyvaRioModule module;

  private final Provider<MarkerRepository> repositoryProvider;

  private final Provider<AtStationVerifier> verifierProvider;

  private final Provider<MapFragment> fragmentProvider;

  /**
   * Only records the providers; repository, verifier and fragment are resolved inside get.
   */
  public MapUseCaseFactory(CyvaRioModule module, Provider<MarkerRepository> repositoryProvider,
      Provider<AtStationVerifier> verifierProvider, Provider<MapFragment> fragmentProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.verifierProvider = verifierProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Pulls repository, verifier and fragment in that order on every call; the factory holds no
   * cached tracker.
   */
  @Override
  public AtStationTracker get() {
    return provideAtStationStateProvider(module, repositoryProvider.get(), verifierProvider.get(),
        fragmentProvider.get());
  }

  /**
   * Static form taking the three values directly. A null tracker from the module is rejected with
   * a NullPointerException.
   */
  public static AtStationTracker provideAtStationStateProvider(CyvaRioModule module,
      MarkerRepository repository, AtStationVerifier verifier, MapFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideAtStationStateProvider(repository, verifier, fragment));
  }
}
