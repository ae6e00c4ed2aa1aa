package app.di.component;

import app.databinding.MapFragmentBinding;
import app.mapsheet.MapBottomSheetTracker;
import app.mapsheet.MyLocationButtonConstraints;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingPricingFactory implements Factory<MyLocationButtonConstraints> {
   /**
    * Takes the tracker from CountryConfigFactory, and its MyLocationButtonConstraints is an input
    * to CheckoutObserverFactory.
    */
   public static MyLocationButtonConstraints provide(MapModule instance,
                                                     MapFragmentBinding binding, MapBottomSheetTracker bottomSheetTracker) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideMyLocationButtonPaddingUpdater(binding, bottomSheetTracker));
   }
}
