package app.di.component;

import app.databinding.MapFragmentBinding;
import app.mapsheet.MapBottomSheetTracker;
import app.mapsheet.ProfileViewConstraints;
import wn.c_2;
import wn.e_2;

public final class DateSelectorFactory implements c_2<ProfileViewConstraints> {
   /**
    * Takes the same binding and tracker as BookingPricingFactory, and its ProfileViewConstraints
    * is an input to CheckoutObserverFactory.
    */
   public static ProfileViewConstraints provide(MapModule instance,
                                                MapFragmentBinding binding, MapBottomSheetTracker bottomSheetTracker) {
      return e_2
          .e(instance.provideUpdateProfileButtonPaddingUpdater(binding, bottomSheetTracker));
   }
}
