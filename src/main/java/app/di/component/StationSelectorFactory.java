package app.di.component;

import app.mapsheet.MapBottomSheetTracker;
import app.sheet.HeightSource;
import wn.c_2;
import wn.e_2;

public final class StationSelectorFactory implements c_2<HeightSource> {
   /**
    * Derives the HeightSource that RouteSelectionFactory needs from the CountryConfigFactory
    * tracker.
    */
   public static HeightSource provide(MapModule instance,
                                      MapBottomSheetTracker bottomSheetStateTracker) {
      return e_2.e(instance.provideBottomSheetStateProvider(bottomSheetStateTracker));
   }
}
