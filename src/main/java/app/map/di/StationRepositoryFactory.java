package app.map.di;

import features.FeatureProvider;
import app.station.map.MarkerFeatures;
import wn.c_2;
import wn.e_2;

public final class StationRepositoryFactory implements c_2<MarkerFeatures> {
  /**
   * Builds MarkerFeatures from the feature provider through the module.
   */
  public static MarkerFeatures provideFeatureVerifier(CyvaRioModule module,
      FeatureProvider provider) {
    return e_2.e(module.provideFeatureVerifier(provider));
  }
}
