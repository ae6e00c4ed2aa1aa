/*
 * Produces a LocationPresenter from a LocationGate and a OneShotFlag using
 * MapModule.provideLocationPermissionVerifier. The result type is the second input of
 * ClosestStationObserverFactory.
 */
package app.di.component;

import app.location.LocationPresenter;
import location2.LocationGate;
import tristate.OneShotFlag;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientFactory implements Factory<LocationPresenter> {
   private final MapModule module;

   /**
    * Typed LocationGate, not the location2.LocationAccess that ChannelFactory, OfferFactory and
    * SearchQueryFactory consume; both types live in the location2 package.
    */
   private final Provider<LocationGate> locationAccessProvider;
   private final Provider<OneShotFlag> locationAccessPreferenceProvider;

   public ClientFactory(MapModule module, Provider<LocationGate> locationAccessProvider,
         Provider<OneShotFlag> locationAccessPreferenceProvider) {
      this.module = module;
      this.locationAccessProvider = locationAccessProvider;
      this.locationAccessPreferenceProvider = locationAccessPreferenceProvider;
   }

   @Override
   public LocationPresenter get() {
      return provide(module, locationAccessProvider.get(), locationAccessPreferenceProvider.get());
   }

   public static LocationPresenter provide(MapModule instance, LocationGate locationAccess,
                                           OneShotFlag locationAccessPreference) {
      // A null return from the module method surfaces here as a NullPointerException, not later
      // where the presenter is used.
      return Preconditions
          .checkNotNullFromProvides(instance
                  .provideLocationPermissionVerifier(locationAccess, locationAccessPreference));
   }
}
