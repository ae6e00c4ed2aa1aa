package app.di.component;

import map.MapZoomProxy;
import app.map.markers.MarkerPresenter;
import app.map.markers.StationsViewModel;
import lorberia.StationMarkerStore;
import wn.c_2;
import wn.e_2;

public final class TariffFactory implements c_2<MarkerPresenter> {
   /**
    * Needs the StationsViewModel from MapFilterFactory, so that factory's six inputs must resolve
    * first, and its result feeds ClosestStationObserverFactory.
    */
   public static MarkerPresenter provide(MapModule instance, StationMarkerStore adapter,
                                         StationsViewModel stationsViewModel, MapZoomProxy mapZoomProxy) {
      return e_2
          .e(instance.provideStationMarkersUpdater(adapter, stationsViewModel, mapZoomProxy));
   }
}
