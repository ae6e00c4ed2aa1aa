package app.di.component;

import map.MapZoomProxy;
import app.stations3.ClosestStationSource;
import com.dorronex.business.map.interactors.ClosestStationMapAdjuster;
import wn.c_2;
import wn.e_2;

public final class ClosestStationMapAdjusterFactory implements c_2<ClosestStationMapAdjuster> {
   /**
    * Combines the source from StationInfoFactory with the shared MapZoomProxy, and its result is
    * ClosestStationObserverFactory's first argument.
    */
   public static ClosestStationMapAdjuster provide(MapModule instance,
                                                   ClosestStationSource closestStationProvider, MapZoomProxy mapZoomProxy) {
      return e_2
          .e(instance.provideClosestStationMapAdjuster(closestStationProvider, mapZoomProxy));
   }
}
