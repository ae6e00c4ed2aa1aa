/*
 * Dagger factory for BottomSheetFreezer. It is derived by
 * CyvaRioModule.provideBottomSheetFreezeState from the MapCyvaRioPanelBinding, which
 * ApiServiceFactory yields, so the freezer depends on the panel binding rather than on the whole
 * fragment binding.
 */
package app.map.di;

import app.databinding.MapCyvaRioPanelBinding;
import app.sheet.BottomSheetFreezer;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MapDataSourceFactory implements Factory<BottomSheetFreezer> {
  private final CyvaRioModule module;

  private final Provider<MapCyvaRioPanelBinding> bindingProvider;

  public MapDataSourceFactory(CyvaRioModule module,
      Provider<MapCyvaRioPanelBinding> bindingProvider) {
    this.module = module;
    this.bindingProvider = bindingProvider;
  }

  @Override
  public BottomSheetFreezer get() {
    return provideBottomSheetFreezeState(module, bindingProvider.get());
  }

  /**
   * Static form taking the panel binding directly. A null freezer from the module becomes a
   * NullPointerException.
   */
  public static BottomSheetFreezer provideBottomSheetFreezeState(CyvaRioModule module,
      MapCyvaRioPanelBinding binding) {
    return Preconditions.checkNotNullFromProvides(module.provideBottomSheetFreezeState(binding));
  }
}
