/*
 * Dagger factory for MapCyvaRioPanelBinding. get reads the current MapFragmentBinding from its
 * provider and passes it to CyvaRioModule.provideCyvaRioPanel, so the panel binding is taken from
 * the fragment binding rather than inflated here.
 */
package app.map.di;

import app.databinding.MapFragmentBinding;
import app.databinding.MapCyvaRioPanelBinding;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<MapCyvaRioPanelBinding> {
  private final CyvaRioModule module;

  private final Provider<MapFragmentBinding> presenterProvider;

  public ApiServiceFactory(CyvaRioModule module, Provider<MapFragmentBinding> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapCyvaRioPanelBinding get() {
    return provideCyvaRioPanel(module, presenterProvider.get());
  }

  /**
   * A null panel from the module is turned into a NullPointerException instead of being returned.
   */
  public static MapCyvaRioPanelBinding provideCyvaRioPanel(
      CyvaRioModule module, MapFragmentBinding presenter) {
    return Preconditions.checkNotNullFromProvides(module.provideCyvaRioPanel(presenter));
  }
}
