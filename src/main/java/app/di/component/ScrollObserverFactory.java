/*
 * Builds a LifecycleObserver through MapModule2.provideNoInternetInfoPanelConfigurator from a
 * ConnectivityViewModel and the map fragment binding. ScreenLifecycleObserverFactory does the same
 * with the LocationViewModel. ZoneFactory takes these same two types to make a LoginAction.
 */
package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import connectivity.ConnectivityViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScrollObserverFactory implements Factory<LifecycleObserver> {
   private final MapModule2 module;

   /**
    * The ConnectivityViewModel type that StopFactory builds.
    */
   private final Provider<ConnectivityViewModel> viewModelProvider;
   private final Provider<MapFragmentBinding> bindingProvider;

   public ScrollObserverFactory(MapModule2 module, Provider<ConnectivityViewModel> viewModelProvider,
         Provider<MapFragmentBinding> bindingProvider) {
      this.module = module;
      this.viewModelProvider = viewModelProvider;
      this.bindingProvider = bindingProvider;
   }

   @Override
   public LifecycleObserver get() {
      return provide(module, viewModelProvider.get(), bindingProvider.get());
   }

   public static LifecycleObserver provide(MapModule2 instance,
                                           ConnectivityViewModel viewModel, MapFragmentBinding binding) {
      // A null observer from the module throws a NullPointerException.
      return Preconditions
          .checkNotNullFromProvides(instance.provideNoInternetInfoPanelConfigurator(viewModel, binding));
   }
}
