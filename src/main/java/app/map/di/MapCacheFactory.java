package app.map.di;

import app.databinding.MapFragmentBinding;
import app.sheet.BottomSheetSync;
import wn.c_2;
import wn.e_2;

public final class MapCacheFactory implements c_2<BottomSheetSync> {
  /**
   * The sheet observer depends only on the map fragment binding passed here.
   */
  public static BottomSheetSync provideBottomSheetObserver(CyvaRioModule module,
      MapFragmentBinding binding) {
    return e_2.e(module.provideBottomSheetObserver(binding));
  }
}
