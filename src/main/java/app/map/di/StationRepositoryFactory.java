package app.map.di;

import features.FeatureProvider;
import app.station.map.MarkerFeatures;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationRepositoryFactory implements Factory<MarkerFeatures> {
  /**
   * Builds MarkerFeatures from the feature provider through the module.
   */
  public static MarkerFeatures provideFeatureVerifier(CyvaRioModule module,
      FeatureProvider provider) {
    return Preconditions.checkNotNullFromProvides(module.provideFeatureVerifier(provider));
  }
}
