/*
 * Builds the LifecycleObserver returned by MapModule.provideOnCreateMediator, the widest assembly
 * here with seven collaborators. Its inputs are a ClosestStationMapAdjuster, LocationPresenter,
 * MarkerPresenter, StationSelectionController, location.panel.LocationMediator,
 * MarkerSelectionPresenter and MapPaddingPresenter. In this document those types are produced by
 * ClosestStationMapAdjusterFactory, ClientFactory, TariffFactory, FareSearchFactory,
 * ChannelFactory, RouteSelectionFactory and ItineraryFactory. get() pulls one value from every
 * provider per call and hands them, in declaration order, to the static provide.
 */
package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.location.LocationPresenter;
import app.map.MapPaddingPresenter;
import app.map.markers.MarkerPresenter;
import app.map.markers.StationSelectionController;
import app.mapsheet.MarkerSelectionPresenter;
import com.dorronex.business.map.interactors.ClosestStationMapAdjuster;
import location.panel.LocationMediator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClosestStationObserverFactory implements Factory<LifecycleObserver> {
   private final MapModule module;

   private final Provider<ClosestStationMapAdjuster> closestStationMapAdjusterProvider;
   private final Provider<LocationPresenter> locationPresenterProvider;
   private final Provider<MarkerPresenter> markerPresenterProvider;
   private final Provider<StationSelectionController> stationSelectionControllerProvider;
   /**
    * location.panel.LocationMediator, the variant ChannelFactory yields, not the
    * location.LocationMediator that CheckoutObserverFactory takes.
    */
   private final Provider<LocationMediator> locationMediatorProvider;
   /**
    * Supplies the MarkerSelectionPresenter, which is passed sixth to the module method.
    */
   private final Provider<MarkerSelectionPresenter> routeSelectorProvider;
   private final Provider<MapPaddingPresenter> mapPaddingUpdaterProvider;

   public ClosestStationObserverFactory(MapModule module,
         Provider<ClosestStationMapAdjuster> closestStationMapAdjusterProvider,
         Provider<LocationPresenter> locationPresenterProvider,
         Provider<MarkerPresenter> markerPresenterProvider,
         Provider<StationSelectionController> stationSelectionControllerProvider,
         Provider<LocationMediator> locationMediatorProvider,
         Provider<MarkerSelectionPresenter> routeSelectorProvider,
         Provider<MapPaddingPresenter> mapPaddingUpdaterProvider) {
      // All eight fields are final and assigned only here, so a factory instance keeps its module
      // and providers for its whole lifetime.
      this.module = module;
      this.closestStationMapAdjusterProvider = closestStationMapAdjusterProvider;
      this.locationPresenterProvider = locationPresenterProvider;
      this.markerPresenterProvider = markerPresenterProvider;
      this.stationSelectionControllerProvider = stationSelectionControllerProvider;
      this.locationMediatorProvider = locationMediatorProvider;
      this.routeSelectorProvider = routeSelectorProvider;
      this.mapPaddingUpdaterProvider = mapPaddingUpdaterProvider;
   }

   @Override
   public LifecycleObserver get() {
      // Seven provider lookups happen per call, left to right; if any provider throws, the module
      // method is not reached and no observer is built.
      return provide(module, closestStationMapAdjusterProvider.get(), locationPresenterProvider.get(),
            markerPresenterProvider.get(), stationSelectionControllerProvider.get(),
            locationMediatorProvider.get(), routeSelectorProvider.get(), mapPaddingUpdaterProvider.get());
   }

   public static LifecycleObserver provide(MapModule instance,
                                           ClosestStationMapAdjuster closestStationMapAdjuster,
                                           LocationPresenter locationPresenter,
                                           MarkerPresenter markerPresenter, StationSelectionController stationSelectionController,
                                           LocationMediator locationMediator, MarkerSelectionPresenter routeSelector,
                                           MapPaddingPresenter mapPaddingUpdater) {
      // The module receives the values exactly as fetched, and Dagger's check turns a null result
      // into a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance
                              .provideOnCreateMediator(closestStationMapAdjuster, locationPresenter,
                                                       markerPresenter,
                                                       stationSelectionController, locationMediator, routeSelector, mapPaddingUpdater));
   }
}
