package app.map.di;

import app.databinding.MapFragmentBinding;
import app.databinding.MapCyvaRioPanelBinding;
import app.sheet.BottomSheetFreezer;
import app.sheet.BottomSheetSync;
import sheet.StationPreviewViewUpdater;
import app.station.map.AtStationTracker;
import app.station.map.MarkerFeatures;
import app.station.map.MarkerSelectionViewModel;
import app.cyvario.ui.CyvaRioAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapViewModelFactory implements Factory<StationPreviewViewUpdater> {
  /**
   * Arguments reach the module in the same positions. Match them by type, since names such as
   * presenter and controller hold binding types here.
   */
  public static StationPreviewViewUpdater provideCyvaRioViewUpdater(
      CyvaRioModule module, MarkerSelectionViewModel viewModel,
      CyvaRioAdapter adapter, MapCyvaRioPanelBinding controller,
      MapFragmentBinding presenter, BottomSheetFreezer freezeState,
      BottomSheetSync sheetObserver, MarkerFeatures featureVerifier, AtStationTracker state) {
    return Preconditions.checkNotNullFromProvides(module.provideCyvaRioViewUpdater(viewModel, adapter, controller,
        presenter, freezeState, sheetObserver, featureVerifier, state));
  }
}
