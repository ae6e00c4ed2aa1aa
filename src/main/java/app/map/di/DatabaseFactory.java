package app.map.di;

import app.databinding.MapFragmentBinding;
import app.databinding.MapCyvaRioHeaderBinding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory<MapCyvaRioHeaderBinding> {
  /**
   * The header binding is obtained from the map fragment binding through the module.
   */
  public static MapCyvaRioHeaderBinding provideCyvaRioHeader(
      CyvaRioModule module, MapFragmentBinding presenter) {
    return Preconditions.checkNotNullFromProvides(module.provideCyvaRioHeader(presenter));
  }
}
