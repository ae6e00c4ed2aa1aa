package app.map.di;

import com.dorronex.business.map.MapFragment;

import app.openinghours.OpeningHoursFormatter;
import wn.c_2;
import wn.e_2;

public final class MapControllerFactory implements c_2<OpeningHoursFormatter> {
  /**
   * The opening hours formatter is built from the fragment, passed to the module unchanged.
   */
  public static OpeningHoursFormatter provideOpenHoursFormatter(CyvaRioModule module,
      MapFragment fragment) {
    return e_2.e(module.provideOpenHoursFormatter(fragment));
  }
}
