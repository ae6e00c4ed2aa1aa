package app.map.di;

import app.station.map.OpeningStatusCalculator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<OpeningStatusCalculator> {
  /**
   * Takes no inputs besides the module, so there are no dependencies to order.
   */
  public static OpeningStatusCalculator provideStationOpenStateMapper(
      CyvaRioModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStationOpenStateMapper());
  }
}
