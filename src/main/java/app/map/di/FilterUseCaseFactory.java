package app.map.di;

import app.devoptions.DeveloperOptionsFlags;
import geo.distance.AccuracyThreshold;
import geo.distance.DistanceProvider;
import app.station.map.AtStationVerifier;
import wn.c_2;
import wn.e_2;

public final class FilterUseCaseFactory implements c_2<AtStationVerifier> {
  /**
   * Combines distance, accuracy threshold and developer option flags. The second parameter is an
   * AccuracyThreshold despite its name.
   */
  public static AtStationVerifier provideAtStationVerifier(CyvaRioModule module,
      DistanceProvider distance, AccuracyThreshold distanceCalculator,
      DeveloperOptionsFlags options) {
    return e_2.e(module.provideAtStationVerifier(distance, distanceCalculator, options));
  }
}
