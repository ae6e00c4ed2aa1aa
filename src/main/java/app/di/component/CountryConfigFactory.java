package app.di.component;

import app.databinding.MapFragmentBinding;
import app.mapsheet.MapBottomSheetTracker;
import wn.c_2;
import wn.e_2;

/**
 * Supplies the MapBottomSheetTracker that the constraint, height and padding factories here
 * consume.
 */
public final class CountryConfigFactory implements c_2<MapBottomSheetTracker> {
   public static MapBottomSheetTracker provide(MapModule instance, MapFragmentBinding binding) {
      return e_2.e(instance.provideMapViewPaddingUpdater(binding));
   }
}
