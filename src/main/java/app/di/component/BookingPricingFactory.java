package app.di.component;

import app.databinding.MapFragmentBinding;
import app.mapsheet.MapBottomSheetTracker;
import app.mapsheet.MyLocationButtonConstraints;
import wn.c_2;
import wn.e_2;

public final class BookingPricingFactory implements c_2<MyLocationButtonConstraints> {
   /**
    * Takes the tracker from CountryConfigFactory, and its MyLocationButtonConstraints is an input
    * to CheckoutObserverFactory.
    */
   public static MyLocationButtonConstraints provide(MapModule instance,
                                                     MapFragmentBinding binding, MapBottomSheetTracker bottomSheetTracker) {
      return e_2
          .e(instance.provideMyLocationButtonPaddingUpdater(binding, bottomSheetTracker));
   }
}
