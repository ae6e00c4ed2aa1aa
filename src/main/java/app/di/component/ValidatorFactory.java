package app.di.component;

import app.map.MapPaddingProvider;
import app.mapsheet.MapBottomSheetTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatorFactory implements Factory<MapPaddingProvider> {
   /**
    * Turns the bottom-sheet tracker into the MapPaddingProvider that ItineraryFactory needs.
    */
   public static MapPaddingProvider provide(MapModule instance, MapBottomSheetTracker observer) {
      return Preconditions.checkNotNullFromProvides(instance.provideMapPaddingProvider(observer));
   }
}
