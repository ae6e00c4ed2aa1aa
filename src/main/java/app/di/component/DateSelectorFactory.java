/*
 * Produces ProfileViewConstraints by passing the map fragment binding and the bottom sheet tracker
 * to MapModule.provideUpdateProfileButtonPaddingUpdater. BookingPricingFactory takes the same two
 * inputs but yields MyLocationButtonConstraints, and CheckoutObserverFactory takes both results.
 */
package app.di.component;

import app.databinding.MapFragmentBinding;
import app.mapsheet.MapBottomSheetTracker;
import app.mapsheet.ProfileViewConstraints;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DateSelectorFactory implements Factory<ProfileViewConstraints> {
   private final MapModule module;

   private final Provider<MapFragmentBinding> bindingProvider;
   private final Provider<MapBottomSheetTracker> bottomSheetTrackerProvider;

   public DateSelectorFactory(MapModule module, Provider<MapFragmentBinding> bindingProvider,
         Provider<MapBottomSheetTracker> bottomSheetTrackerProvider) {
      this.module = module;
      this.bindingProvider = bindingProvider;
      this.bottomSheetTrackerProvider = bottomSheetTrackerProvider;
   }

   @Override
   public ProfileViewConstraints get() {
      // The binding comes first and the tracker second, matching the module method's parameter
      // order; both are resolved anew on each call.
      return provide(module, bindingProvider.get(), bottomSheetTrackerProvider.get());
   }

   public static ProfileViewConstraints provide(MapModule instance,
                                                MapFragmentBinding binding, MapBottomSheetTracker bottomSheetTracker) {
      // A null return from the module fails here with a NullPointerException.
      return Preconditions
          .checkNotNullFromProvides(instance.provideUpdateProfileButtonPaddingUpdater(binding, bottomSheetTracker));
   }
}
