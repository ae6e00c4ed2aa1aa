/*
 * Dagger factory for BottomSheetSync. CyvaRioModule.provideBottomSheetObserver derives it from the
 * MapFragmentBinding returned at each get call. BottomSheetSync is an input of
 * FilterLifecycleObserverFactory and MapViewModelFactory.
 */
package app.map.di;

import app.databinding.MapFragmentBinding;
import app.sheet.BottomSheetSync;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MapCacheFactory implements Factory<BottomSheetSync> {
  private final CyvaRioModule module;

  private final Provider<MapFragmentBinding> bindingProvider;

  public MapCacheFactory(CyvaRioModule module, Provider<MapFragmentBinding> bindingProvider) {
    this.module = module;
    this.bindingProvider = bindingProvider;
  }

  @Override
  public BottomSheetSync get() {
    return provideBottomSheetObserver(module, bindingProvider.get());
  }

  /**
   * Static form taking the binding directly. A null result from the module becomes a
   * NullPointerException.
   */
  public static BottomSheetSync provideBottomSheetObserver(CyvaRioModule module,
      MapFragmentBinding binding) {
    return Preconditions.checkNotNullFromProvides(module.provideBottomSheetObserver(binding));
  }
}
