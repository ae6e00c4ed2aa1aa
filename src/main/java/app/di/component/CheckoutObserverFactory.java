/*
 * Assembles a LifecycleObserver via MapModule.provideOnResumeMediator from four collaborators: a
 * location.LocationMediator, MyLocationButtonConstraints, ProfileViewConstraints and a
 * StationSelectionMapUpdater. Within this document those are the types produced by OfferFactory,
 * BookingPricingFactory, DateSelectorFactory and PassengerFactory respectively. get() resolves the
 * four providers each time it runs and forwards them unchanged to the static provide.
 */
package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.mapsheet.MyLocationButtonConstraints;
import app.mapsheet.ProfileViewConstraints;
import location.LocationMediator;
import markers.StationSelectionMapUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutObserverFactory implements Factory<LifecycleObserver> {
   private final MapModule module;

   /**
    * This is location.LocationMediator, a different type from the location.panel.LocationMediator
    * used by ChannelFactory and ClosestStationObserverFactory.
    */
   private final Provider<LocationMediator> locationMediatorProvider;
   private final Provider<MyLocationButtonConstraints> myLocationButtonConstraintsProvider;
   private final Provider<ProfileViewConstraints> updateProfileButtonConstraintsProvider;
   /**
    * Holds the StationSelectionMapUpdater, which is passed to the module last.
    */
   private final Provider<StationSelectionMapUpdater> routeSelectorProvider;

   public CheckoutObserverFactory(MapModule module, Provider<LocationMediator> locationMediatorProvider,
         Provider<MyLocationButtonConstraints> myLocationButtonConstraintsProvider,
         Provider<ProfileViewConstraints> updateProfileButtonConstraintsProvider,
         Provider<StationSelectionMapUpdater> routeSelectorProvider) {
      this.module = module;
      this.locationMediatorProvider = locationMediatorProvider;
      this.myLocationButtonConstraintsProvider = myLocationButtonConstraintsProvider;
      this.updateProfileButtonConstraintsProvider = updateProfileButtonConstraintsProvider;
      this.routeSelectorProvider = routeSelectorProvider;
   }

   @Override
   public LifecycleObserver get() {
      // Argument order must match provideOnResumeMediator's parameters; the two constraint objects
      // have different types, so swapping them would not compile.
      return provide(module, locationMediatorProvider.get(), myLocationButtonConstraintsProvider.get(),
            updateProfileButtonConstraintsProvider.get(), routeSelectorProvider.get());
   }

   public static LifecycleObserver provide(MapModule instance, LocationMediator locationMediator,
                                           MyLocationButtonConstraints myLocationButtonConstraints,
                                           ProfileViewConstraints updateProfileButtonConstraints,
                                           StationSelectionMapUpdater routeSelector) {
      return Preconditions.checkNotNullFromProvides(instance
                              .provideOnResumeMediator(locationMediator, myLocationButtonConstraints,
                                                       updateProfileButtonConstraints, routeSelector));
   }
}
