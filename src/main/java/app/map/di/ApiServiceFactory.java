package app.map.di;

import app.databinding.MapFragmentBinding;
import app.databinding.MapCyvaRioPanelBinding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<MapCyvaRioPanelBinding> {
  /**
   * The panel binding comes from the module, given the map fragment binding.
   */
  public static MapCyvaRioPanelBinding provideCyvaRioPanel(
      CyvaRioModule module, MapFragmentBinding presenter) {
    return Preconditions.checkNotNullFromProvides(module.provideCyvaRioPanel(presenter));
  }
}
