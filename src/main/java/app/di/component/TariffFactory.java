package app.di.component;

import map.MapZoomProxy;
import app.map.markers.MarkerPresenter;
import app.map.markers.StationsViewModel;
import lorberia.StationMarkerStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TariffFactory implements Factory<MarkerPresenter> {
   /**
    * Needs the StationsViewModel from MapFilterFactory, so that factory's six inputs must resolve
    * first, and its result feeds ClosestStationObserverFactory.
    */
   public static MarkerPresenter provide(MapModule instance, StationMarkerStore adapter,
                                         StationsViewModel stationsViewModel, MapZoomProxy mapZoomProxy) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideStationMarkersUpdater(adapter, stationsViewModel, mapZoomProxy));
   }
}
