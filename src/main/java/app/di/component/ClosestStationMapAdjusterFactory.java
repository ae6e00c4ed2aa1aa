package app.di.component;

import map.MapZoomProxy;
import app.stations3.ClosestStationSource;
import com.dorronex.business.map.interactors.ClosestStationMapAdjuster;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClosestStationMapAdjusterFactory implements Factory<ClosestStationMapAdjuster> {
   /**
    * Combines the source from StationInfoFactory with the shared MapZoomProxy, and its result is
    * ClosestStationObserverFactory's first argument.
    */
   public static ClosestStationMapAdjuster provide(MapModule instance,
                                                   ClosestStationSource closestStationProvider, MapZoomProxy mapZoomProxy) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideClosestStationMapAdjuster(closestStationProvider, mapZoomProxy));
   }
}
