/*
 * Derives a HeightSource from the MapBottomSheetTracker through
 * MapModule.provideBottomSheetStateProvider; RouteSelectionFactory takes that height source.
 */
package app.di.component;

import app.mapsheet.MapBottomSheetTracker;
import app.sheet.HeightSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StationSelectorFactory implements Factory<HeightSource> {
   private final MapModule module;

   /**
    * The tracker type CountryConfigFactory builds from the fragment binding, resolved only when
    * get() runs.
    */
   private final Provider<MapBottomSheetTracker> bottomSheetStateTrackerProvider;

   public StationSelectorFactory(MapModule module,
         Provider<MapBottomSheetTracker> bottomSheetStateTrackerProvider) {
      this.module = module;
      this.bottomSheetStateTrackerProvider = bottomSheetStateTrackerProvider;
   }

   @Override
   public HeightSource get() {
      return provide(module, bottomSheetStateTrackerProvider.get());
   }

   public static HeightSource provide(MapModule instance,
                                      MapBottomSheetTracker bottomSheetStateTracker) {
      // The module result is null-checked, so get() either returns a HeightSource or throws.
      return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetStateProvider(bottomSheetStateTracker));
   }
}
