package app.map.di;

import app.station.map.OpeningStatusCalculator;
import wn.c_2;
import wn.e_2;

public final class SettingsFactory implements c_2<OpeningStatusCalculator> {
  /**
   * Takes no inputs besides the module, so there are no dependencies to order.
   */
  public static OpeningStatusCalculator provideStationOpenStateMapper(
      CyvaRioModule module) {
    return e_2.e(module.provideStationOpenStateMapper());
  }
}
