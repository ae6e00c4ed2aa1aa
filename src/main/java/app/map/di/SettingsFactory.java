/*
 * Dagger factory for OpeningStatusCalculator with no inputs. Each get call just asks
 * CyvaRioModule.provideStationOpenStateMapper and rejects a null result with a
 * NullPointerException.
 */
package app.map.di;

import app.station.map.OpeningStatusCalculator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<OpeningStatusCalculator> {
  private final CyvaRioModule module;

  public SettingsFactory(CyvaRioModule module) {
    this.module = module;
  }

  @Override
  public OpeningStatusCalculator get() {
    return provideStationOpenStateMapper(module);
  }

  public static OpeningStatusCalculator provideStationOpenStateMapper(
      CyvaRioModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStationOpenStateMapper());
  }
}
