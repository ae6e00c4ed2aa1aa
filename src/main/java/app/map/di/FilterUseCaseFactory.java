/*
 * Dagger factory for AtStationVerifier. The verifier is built by
 * CyvaRioModule.provideAtStationVerifier from a DistanceProvider, an AccuracyThreshold and the
 * DeveloperOptionsFlags. AtStationVerifier is also an input type of CyvaRioInteractorFactory and
 * MapUseCaseFactory in this package.
 */
package app.map.di;

import app.devoptions.DeveloperOptionsFlags;
import geo.distance.AccuracyThreshold;
import geo.distance.DistanceProvider;
import app.station.map.AtStationVerifier;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FilterUseCaseFactory implements Factory<AtStationVerifier> {
  private final CyvaRioModule module;

  private final Provider<DistanceProvider> distanceProvider;

  /**
   * Despite its name, this provider yields the AccuracyThreshold that goes to the module as the
   * second argument.
   */
  private final Provider<AccuracyThreshold> distanceCalculatorProvider;

  private final Provider<DeveloperOptionsFlags> optionsProvider;

  public FilterUseCaseFactory(CyvaRioModule module, Provider<DistanceProvider> distanceProvider,
      Provider<AccuracyThreshold> distanceCalculatorProvider,
      Provider<DeveloperOptionsFlags> optionsProvider) {
    this.module = module;
    this.distanceProvider = distanceProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.optionsProvider = optionsProvider;
  }

  /**
   * Fetches distance, threshold and options freshly on each call; the factory itself caches
   * nothing.
   */
  @Override
  public AtStationVerifier get() {
    return provideAtStationVerifier(module, distanceProvider.get(),
        distanceCalculatorProvider.get(), optionsProvider.get());
  }

  /**
   * A null verifier from the module becomes a NullPointerException, so consumers can rely on a
   * non-null value.
   */
  public static AtStationVerifier provideAtStationVerifier(CyvaRioModule module,
      DistanceProvider distance, AccuracyThreshold distanceCalculator,
      DeveloperOptionsFlags options) {
    return Preconditions.checkNotNullFromProvides(module.provideAtStationVerifier(distance, distanceCalculator, options));
  }
}
