package app.di.component;

import app.databinding.MapFragmentBinding;
import app.mapsheet.MapBottomSheetTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MapBottomSheetTracker that the constraint, height and padding factories here
 * consume.
 */
public final class CountryConfigFactory implements Factory<MapBottomSheetTracker> {
   public static MapBottomSheetTracker provide(MapModule instance, MapFragmentBinding binding) {
      return Preconditions.checkNotNullFromProvides(instance.provideMapViewPaddingUpdater(binding));
   }
}
