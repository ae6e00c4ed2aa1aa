/*
 * Produces a LoginAction via MapModule2.provideNoInternetInfoBinder from the ConnectivityViewModel
 * and the map fragment binding. ReservationFactory makes a LoginAction from the same view model
 * paired with the fragment. ScrollObserverFactory takes this same pair of types to make a
 * LifecycleObserver.
 */
package app.di.component;

import app.databinding.MapFragmentBinding;
import connectivity.ConnectivityViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ZoneFactory implements Factory<LoginAction> {
   private final MapModule2 module;

   private final Provider<ConnectivityViewModel> viewModelProvider;
   private final Provider<MapFragmentBinding> bindingProvider;

   public ZoneFactory(MapModule2 module, Provider<ConnectivityViewModel> viewModelProvider,
         Provider<MapFragmentBinding> bindingProvider) {
      this.module = module;
      this.viewModelProvider = viewModelProvider;
      this.bindingProvider = bindingProvider;
   }

   @Override
   public LoginAction get() {
      // The view model comes first and the binding second; both are fetched on each call.
      return provide(module, viewModelProvider.get(), bindingProvider.get());
   }

   public static LoginAction provide(MapModule2 instance, ConnectivityViewModel viewModel,
                                     MapFragmentBinding binding) {
      return Preconditions.checkNotNullFromProvides(instance.provideNoInternetInfoBinder(viewModel, binding));
   }
}
