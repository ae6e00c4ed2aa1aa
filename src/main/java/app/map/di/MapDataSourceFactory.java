package app.map.di;

import app.databinding.MapCyvaRioPanelBinding;
import app.sheet.BottomSheetFreezer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapDataSourceFactory implements Factory<BottomSheetFreezer> {
  /**
   * The freezer is built from the preview panel binding, so that binding must be available first.
   */
  public static BottomSheetFreezer provideBottomSheetFreezeState(CyvaRioModule module,
      MapCyvaRioPanelBinding binding) {
    return Preconditions.checkNotNullFromProvides(module.provideBottomSheetFreezeState(binding));
  }
}
