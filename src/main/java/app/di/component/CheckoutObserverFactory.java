package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.mapsheet.MyLocationButtonConstraints;
import app.mapsheet.ProfileViewConstraints;
import location.LocationMediator;
import markers.MarkerSelectionPresenter;
import wn.c_2;
import wn.e_2;

public final class CheckoutObserverFactory implements c_2<LifecycleObserver> {
   /**
    * Takes location.LocationMediator from OfferFactory and markers.MarkerSelectionPresenter from
    * PassengerFactory, not the same-named types ClosestStationObserverFactory uses. The two
    * constraint inputs come from BookingPricingFactory and DateSelectorFactory.
    */
   public static LifecycleObserver provide(MapModule instance, LocationMediator locationMediator,
                                           MyLocationButtonConstraints myLocationButtonConstraints,
                                           ProfileViewConstraints updateProfileButtonConstraints,
                                           MarkerSelectionPresenter routeSelector) {
      return e_2.e(instance
                              .provideOnResumeMediator(locationMediator, myLocationButtonConstraints,
                                                       updateProfileButtonConstraints, routeSelector));
   }
}
