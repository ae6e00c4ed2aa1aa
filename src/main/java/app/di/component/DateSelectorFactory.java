package app.di.component;

import app.databinding.MapFragmentBinding;
import app.mapsheet.MapBottomSheetTracker;
import app.mapsheet.ProfileViewConstraints;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateSelectorFactory implements Factory<ProfileViewConstraints> {
   /**
    * Takes the same binding and tracker as BookingPricingFactory, and its ProfileViewConstraints
    * is an input to CheckoutObserverFactory.
    */
   public static ProfileViewConstraints provide(MapModule instance,
                                                MapFragmentBinding binding, MapBottomSheetTracker bottomSheetTracker) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideUpdateProfileButtonPaddingUpdater(binding, bottomSheetTracker));
   }
}
