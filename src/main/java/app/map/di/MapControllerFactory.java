package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.openinghours.OpeningHoursFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapControllerFactory implements Factory<OpeningHoursFormatter> {
  /**
   * The opening hours formatter is built from the fragment, passed to the module unchanged.
   */
  public static OpeningHoursFormatter provideOpenHoursFormatter(CyvaRioModule module,
      MapFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideOpenHoursFormatter(fragment));
  }
}
