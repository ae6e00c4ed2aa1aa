package app.map.di;

import app.databinding.MapFragmentBinding;
import app.databinding.MapCyvaRioHeaderBinding;
import wn.c_2;
import wn.e_2;

public final class DatabaseFactory implements c_2<MapCyvaRioHeaderBinding> {
  /**
   * The header binding is obtained from the map fragment binding through the module.
   */
  public static MapCyvaRioHeaderBinding provideCyvaRioHeader(
      CyvaRioModule module, MapFragmentBinding presenter) {
    return e_2.e(module.provideCyvaRioHeader(presenter));
  }
}
