package app.map.di;

import app.databinding.MapFragmentBinding;
import app.sheet.BottomSheetSync;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapCacheFactory implements Factory<BottomSheetSync> {
  /**
   * The sheet observer depends only on the map fragment binding passed here.
   */
  public static BottomSheetSync provideBottomSheetObserver(CyvaRioModule module,
      MapFragmentBinding binding) {
    return Preconditions.checkNotNullFromProvides(module.provideBottomSheetObserver(binding));
  }
}
