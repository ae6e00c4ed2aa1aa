/*
 * Dagger factory for MarkerFeatures. CyvaRioModule.provideFeatureVerifier builds it from the
 * FeatureProvider returned at each get call. MarkerFeatures is an input of MapViewModelFactory and
 * StationSelectionFactory.
 */
package app.map.di;

import features.FeatureProvider;
import app.station.map.MarkerFeatures;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StationRepositoryFactory implements Factory<MarkerFeatures> {
  private final CyvaRioModule module;

  private final Provider<FeatureProvider> providerProvider;

  public StationRepositoryFactory(CyvaRioModule module,
      Provider<FeatureProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public MarkerFeatures get() {
    return provideFeatureVerifier(module, providerProvider.get());
  }

  /**
   * Static form taking the FeatureProvider directly. A null result from the module becomes a
   * NullPointerException.
   */
  public static MarkerFeatures provideFeatureVerifier(CyvaRioModule module,
      FeatureProvider provider) {
    return Preconditions.checkNotNullFromProvides(module.provideFeatureVerifier(provider));
  }
}
