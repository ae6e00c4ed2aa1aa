package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.mapsheet.MyLocationButtonConstraints;
import app.mapsheet.ProfileViewConstraints;
import location.LocationMediator;
import markers.MarkerSelectionPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutObserverFactory implements Factory<LifecycleObserver> {
   /**
    * Takes location.LocationMediator from OfferFactory and markers.MarkerSelectionPresenter from
    * PassengerFactory, not the same-named types ClosestStationObserverFactory uses. The two
    * constraint inputs come from BookingPricingFactory and DateSelectorFactory.
    */
   public static LifecycleObserver provide(MapModule instance, LocationMediator locationMediator,
                                           MyLocationButtonConstraints myLocationButtonConstraints,
                                           ProfileViewConstraints updateProfileButtonConstraints,
                                           MarkerSelectionPresenter routeSelector) {
      return Preconditions.checkNotNullFromProvides(instance
                              .provideOnResumeMediator(locationMediator, myLocationButtonConstraints,
                                                       updateProfileButtonConstraints, routeSelector));
   }
}
