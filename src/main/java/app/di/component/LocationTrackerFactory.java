/*
 * Produces a LoginAction from MapModule2.provideNoLocationInfoBinder, given a LocationViewModel
 * and the map fragment binding. LoginAction is also the result type of ReservationFactory,
 * SearchQueryFactory and ZoneFactory, and each of those uses a different MapModule2 method.
 */
package app.di.component;

import app.databinding.MapFragmentBinding;
import location.panel.LocationViewModel;
import login.LoginAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationTrackerFactory implements Factory<LoginAction> {
   private final MapModule2 module;

   private final Provider<LocationViewModel> viewModelProvider;
   private final Provider<MapFragmentBinding> bindingProvider;

   public LocationTrackerFactory(MapModule2 module, Provider<LocationViewModel> viewModelProvider,
         Provider<MapFragmentBinding> bindingProvider) {
      this.module = module;
      this.viewModelProvider = viewModelProvider;
      this.bindingProvider = bindingProvider;
   }

   @Override
   public LoginAction get() {
      // The view model comes before the binding, matching the module method's parameter order.
      return provide(module, viewModelProvider.get(), bindingProvider.get());
   }

   public static LoginAction provide(MapModule2 instance, LocationViewModel viewModel,
                                     MapFragmentBinding binding) {
      return Preconditions.checkNotNullFromProvides(instance.provideNoLocationInfoBinder(viewModel, binding));
   }
}
