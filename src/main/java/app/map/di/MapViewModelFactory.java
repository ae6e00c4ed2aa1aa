/*
 * Dagger factory for CyvaRioMediator, which has the widest set of inputs in this package.
 * CyvaRioModule.provideCyvaRioViewUpdater receives eight values: the marker selection view model,
 * the list adapter, the panel and fragment bindings, the bottom sheet freezer and sync, the marker
 * features and the station tracker. Six of those eight are types that other factories here yield
 * (CyvaRioAdapter, MapCyvaRioPanelBinding, BottomSheetFreezer, BottomSheetSync, MarkerFeatures and
 * AtStationTracker). Only MarkerSelectionViewModel and MapFragmentBinding come from elsewhere. The
 * result type is in turn an input of MapLifecycleObserverFactory.
 */
package app.map.di;

import app.databinding.MapFragmentBinding;
import app.databinding.MapCyvaRioPanelBinding;
import app.sheet.BottomSheetFreezer;
import app.sheet.BottomSheetSync;
import app.sheet.CyvaRioMediator;
import app.station.map.AtStationTracker;
import app.station.map.MarkerFeatures;
import app.station.map.MarkerSelectionViewModel;
import app.cyvario.ui.CyvaRioAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MapViewModelFactory implements Factory<CyvaRioMediator> {
  private final CyvaRioModule module;

  private final Provider<MarkerSelectionViewModel> viewModelProvider;

  private final Provider<CyvaRioAdapter> adapterProvider;

  private final Provider<MapCyvaRioPanelBinding> controllerProvider;

  private final Provider<MapFragmentBinding> presenterProvider;

  private final Provider<BottomSheetFreezer> freezeStateProvider;

  private final Provider<BottomSheetSync> sheetObserverProvider;

  private final Provider<MarkerFeatures> featureVerifierProvider;

  private final Provider<AtStationTracker> stateProvider;

  /**
   * Stores all eight providers without calling any. A cycle among these types would surface only
   * when get runs, not when the factory is built.
   */
  public MapViewModelFactory(CyvaRioModule module,
      Provider<MarkerSelectionViewModel> viewModelProvider,
      Provider<CyvaRioAdapter> adapterProvider, Provider<MapCyvaRioPanelBinding> controllerProvider,
      Provider<MapFragmentBinding> presenterProvider,
      Provider<BottomSheetFreezer> freezeStateProvider,
      Provider<BottomSheetSync> sheetObserverProvider,
      Provider<MarkerFeatures> featureVerifierProvider, Provider<AtStationTracker> stateProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.controllerProvider = controllerProvider;
    this.presenterProvider = presenterProvider;
    this.freezeStateProvider = freezeStateProvider;
    this.sheetObserverProvider = sheetObserverProvider;
    this.featureVerifierProvider = featureVerifierProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Arguments are evaluated left to right, so the eight providers are queried in parameter order
   * before the single module call. Any provider that throws stops the whole call.
   */
  @Override
  public CyvaRioMediator get() {
    return provideCyvaRioViewUpdater(module, viewModelProvider.get(), adapterProvider.get(),
        controllerProvider.get(), presenterProvider.get(), freezeStateProvider.get(),
        sheetObserverProvider.get(), featureVerifierProvider.get(), stateProvider.get());
  }

  /**
   * Static form for callers holding all eight values. The module's result is checked for null, and
   * a null becomes a NullPointerException instead of a null mediator.
   */
  public static CyvaRioMediator provideCyvaRioViewUpdater(
      CyvaRioModule module, MarkerSelectionViewModel viewModel,
      CyvaRioAdapter adapter, MapCyvaRioPanelBinding controller,
      MapFragmentBinding presenter, BottomSheetFreezer freezeState,
      BottomSheetSync sheetObserver, MarkerFeatures featureVerifier, AtStationTracker state) {
    return Preconditions.checkNotNullFromProvides(module.provideCyvaRioViewUpdater(viewModel, adapter, controller,
        presenter, freezeState, sheetObserver, featureVerifier, state));
  }
}
