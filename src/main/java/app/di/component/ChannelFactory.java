/*
 * Produces a location.panel.LocationMediator from MapModule2 by combining a LocationViewModel and
 * a location2.LocationAccess through provideNoLocationPermissionUpdater. The view model is the
 * type MapPresenterFactory yields. ClosestStationObserverFactory takes a
 * location.panel.LocationMediator, while CheckoutObserverFactory and OfferFactory use the separate
 * location.LocationMediator type.
 */
package app.di.component;

import location.panel.LocationMediator;
import location.panel.LocationViewModel;
import location2.LocationAccess;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelFactory implements Factory<LocationMediator> {
   private final MapModule2 module;

   private final Provider<LocationViewModel> noLocationInfoViewModelProvider;
   private final Provider<LocationAccess> locationAccessProvider;

   public ChannelFactory(MapModule2 module, Provider<LocationViewModel> noLocationInfoViewModelProvider,
         Provider<LocationAccess> locationAccessProvider) {
      this.module = module;
      this.noLocationInfoViewModelProvider = noLocationInfoViewModelProvider;
      this.locationAccessProvider = locationAccessProvider;
   }

   @Override
   public LocationMediator get() {
      return provide(module, noLocationInfoViewModelProvider.get(), locationAccessProvider.get());
   }

   public static LocationMediator provide(MapModule2 instance,
                                          LocationViewModel noLocationInfoViewModel, LocationAccess locationAccess) {
      // The module result is checked for null before it is returned, so callers never receive null
      // from get().
      return Preconditions
          .checkNotNullFromProvides(instance.provideNoLocationPermissionUpdater(noLocationInfoViewModel, locationAccess));
   }
}
