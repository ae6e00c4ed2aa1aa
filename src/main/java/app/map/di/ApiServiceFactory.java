package app.map.di;

import app.databinding.MapFragmentBinding;
import app.databinding.MapCyvaRioPanelBinding;
import wn.c_2;
import wn.e_2;

public final class ApiServiceFactory implements c_2<MapCyvaRioPanelBinding> {
  /**
   * The panel binding comes from the module, given the map fragment binding.
   */
  public static MapCyvaRioPanelBinding provideCyvaRioPanel(
      CyvaRioModule module, MapFragmentBinding presenter) {
    return e_2.e(module.provideCyvaRioPanel(presenter));
  }
}
