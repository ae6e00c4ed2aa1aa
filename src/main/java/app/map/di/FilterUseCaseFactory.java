package app.map.di;

import app.devoptions.DeveloperOptionsFlags;
import geo.distance.AccuracyThreshold;
import geo.distance.DistanceProvider;
import app.station.map.AtStationVerifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterUseCaseFactory implements Factory<AtStationVerifier> {
  /**
   * Combines distance, accuracy threshold and developer option flags. The second parameter is an
   * AccuracyThreshold despite its name.
   */
  public static AtStationVerifier provideAtStationVerifier(CyvaRioModule module,
      DistanceProvider distance, AccuracyThreshold distanceCalculator,
      DeveloperOptionsFlags options) {
    return Preconditions.checkNotNullFromProvides(module.provideAtStationVerifier(distance, distanceCalculator, options));
  }
}
