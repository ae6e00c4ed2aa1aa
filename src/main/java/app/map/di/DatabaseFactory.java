/*
 * Dagger factory for MapCyvaRioHeaderBinding. get takes the current MapFragmentBinding from its
 * provider and lets CyvaRioModule.provideCyvaRioHeader derive the header binding from it.
 */
package app.map.di;

import app.databinding.MapFragmentBinding;
import app.databinding.MapCyvaRioHeaderBinding;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory<MapCyvaRioHeaderBinding> {
  private final CyvaRioModule module;

  private final Provider<MapFragmentBinding> presenterProvider;

  public DatabaseFactory(CyvaRioModule module, Provider<MapFragmentBinding> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapCyvaRioHeaderBinding get() {
    return provideCyvaRioHeader(module, presenterProvider.get());
  }

  /**
   * Rejects a null header from the module with a NullPointerException rather than passing it on.
   */
  public static MapCyvaRioHeaderBinding provideCyvaRioHeader(
      CyvaRioModule module, MapFragmentBinding presenter) {
    return Preconditions.checkNotNullFromProvides(module.provideCyvaRioHeader(presenter));
  }
}
