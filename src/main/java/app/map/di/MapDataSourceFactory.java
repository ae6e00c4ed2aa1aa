package app.map.di;

import app.databinding.MapCyvaRioPanelBinding;
import app.sheet.BottomSheetFreezer;
import wn.c_2;
import wn.e_2;

public final class MapDataSourceFactory implements c_2<BottomSheetFreezer> {
  /**
   * The freezer is built from the preview panel binding, so that binding must be available first.
   */
  public static BottomSheetFreezer provideBottomSheetFreezeState(CyvaRioModule module,
      MapCyvaRioPanelBinding binding) {
    return e_2.e(module.provideBottomSheetFreezeState(binding));
  }
}
