package app.di.component;

import mapsheet.MarkerSelectionPresenter;
import map.MapZoomProxy;
import app.sheet.HeightSource;
import stations.MarkerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns mapsheet.MarkerSelectionPresenter, not the markers one from PassengerFactory, and feeds
 * ClosestStationObserverFactory and OrderObserverFactory.
 */
public final class RouteSelectionFactory implements Factory<MarkerSelectionPresenter> {
   public static MarkerSelectionPresenter provide(MapModule instance,
                                                  MarkerRepository markerRepository, MapZoomProxy mapZoomProxy, HeightSource bottomSheetStateProvider) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideMapZoomOnMarkerClickHandler(markerRepository, mapZoomProxy,
                                                          bottomSheetStateProvider));
   }
}
