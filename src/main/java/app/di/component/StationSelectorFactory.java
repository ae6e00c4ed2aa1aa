package app.di.component;

import app.mapsheet.MapBottomSheetTracker;
import app.sheet.HeightSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationSelectorFactory implements Factory<HeightSource> {
   /**
    * Derives the HeightSource that RouteSelectionFactory needs from the CountryConfigFactory
    * tracker.
    */
   public static HeightSource provide(MapModule instance,
                                      MapBottomSheetTracker bottomSheetStateTracker) {
      return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetStateProvider(bottomSheetStateTracker));
   }
}
