/*
 * Builds MyLocationButtonConstraints from the map fragment binding and the bottom sheet tracker
 * through MapModule.provideMyLocationButtonPaddingUpdater. get() resolves both providers on each
 * call and hands them to the static provide, which can also be called directly with ready
 * instances.
 */
package app.di.component;

import app.databinding.MapFragmentBinding;
import app.mapsheet.MapBottomSheetTracker;
import app.mapsheet.MyLocationButtonConstraints;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingPricingFactory implements Factory<MyLocationButtonConstraints> {
   private final MapModule module;

   private final Provider<MapFragmentBinding> bindingProvider;
   private final Provider<MapBottomSheetTracker> bottomSheetTrackerProvider;

   public BookingPricingFactory(MapModule module, Provider<MapFragmentBinding> bindingProvider,
         Provider<MapBottomSheetTracker> bottomSheetTrackerProvider) {
      this.module = module;
      this.bindingProvider = bindingProvider;
      this.bottomSheetTrackerProvider = bottomSheetTrackerProvider;
   }

   @Override
   public MyLocationButtonConstraints get() {
      // Java evaluates the arguments left to right, so the binding is fetched before the tracker.
      return provide(module, bindingProvider.get(), bottomSheetTrackerProvider.get());
   }

   public static MyLocationButtonConstraints provide(MapModule instance,
                                                     MapFragmentBinding binding, MapBottomSheetTracker bottomSheetTracker) {
      // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
      return Preconditions
          .checkNotNullFromProvides(instance.provideMyLocationButtonPaddingUpdater(binding, bottomSheetTracker));
   }
}
