package app.di.component;

import mapsheet.MarkerSelectionPresenter;
import map.MapZoomProxy;
import app.sheet.HeightSource;
import stations.MarkerRepository;
import wn.c_2;
import wn.e_2;

/**
 * Returns mapsheet.MarkerSelectionPresenter, not the markers one from PassengerFactory, and feeds
 * ClosestStationObserverFactory and OrderObserverFactory.
 */
public final class RouteSelectionFactory implements c_2<MarkerSelectionPresenter> {
   public static MarkerSelectionPresenter provide(MapModule instance,
                                                  MarkerRepository markerRepository, MapZoomProxy mapZoomProxy, HeightSource bottomSheetStateProvider) {
      return e_2
          .e(instance.provideMapZoomOnMarkerClickHandler(markerRepository, mapZoomProxy,
                                                          bottomSheetStateProvider));
   }
}
