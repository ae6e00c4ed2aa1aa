/*
 * Builds a MapBottomSheetTracker from the map fragment binding through
 * MapModule.provideMapViewPaddingUpdater. That tracker type is an input to BookingPricingFactory,
 * DateSelectorFactory, StationSelectorFactory and ValidatorFactory, so it sits upstream of the
 * padding and sheet-height objects.
 */
package app.di.component;

import app.databinding.MapFragmentBinding;
import app.mapsheet.MapBottomSheetTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CountryConfigFactory implements Factory<MapBottomSheetTracker> {
   private final MapModule module;

   private final Provider<MapFragmentBinding> bindingProvider;

   public CountryConfigFactory(MapModule module, Provider<MapFragmentBinding> bindingProvider) {
      this.module = module;
      this.bindingProvider = bindingProvider;
   }

   @Override
   public MapBottomSheetTracker get() {
      return provide(module, bindingProvider.get());
   }

   public static MapBottomSheetTracker provide(MapModule instance, MapFragmentBinding binding) {
      return Preconditions.checkNotNullFromProvides(instance.provideMapViewPaddingUpdater(binding));
   }
}
