package app.di.component;

import app.map.MapPaddingProvider;
import app.mapsheet.MapBottomSheetTracker;
import wn.c_2;
import wn.e_2;

public final class ValidatorFactory implements c_2<MapPaddingProvider> {
   /**
    * Turns the bottom-sheet tracker into the MapPaddingProvider that ItineraryFactory needs.
    */
   public static MapPaddingProvider provide(MapModule instance, MapBottomSheetTracker observer) {
      return e_2.e(instance.provideMapPaddingProvider(observer));
   }
}
