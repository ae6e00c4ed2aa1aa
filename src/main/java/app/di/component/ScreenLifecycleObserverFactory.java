/*
 * Builds a LifecycleObserver through MapModule2.provideNoLocationInfoPanelConfigurator from the
 * LocationViewModel and the map fragment binding. LocationTrackerFactory takes the same two types
 * but yields a LoginAction through a different module method.
 */
package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import location.panel.LocationViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenLifecycleObserverFactory implements Factory<LifecycleObserver> {
   private final MapModule2 module;

   /**
    * The view model type that MapPresenterFactory creates from the MapFragment.
    */
   private final Provider<LocationViewModel> viewModelProvider;
   private final Provider<MapFragmentBinding> bindingProvider;

   public ScreenLifecycleObserverFactory(MapModule2 module, Provider<LocationViewModel> viewModelProvider,
         Provider<MapFragmentBinding> bindingProvider) {
      this.module = module;
      this.viewModelProvider = viewModelProvider;
      this.bindingProvider = bindingProvider;
   }

   @Override
   public LifecycleObserver get() {
      return provide(module, viewModelProvider.get(), bindingProvider.get());
   }

   public static LifecycleObserver provide(MapModule2 instance, LocationViewModel viewModel, MapFragmentBinding binding) {
      // The module result is null-checked before it is returned.
      return Preconditions.checkNotNullFromProvides(instance.provideNoLocationInfoPanelConfigurator(viewModel, binding));
   }
}
