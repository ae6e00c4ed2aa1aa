package app.di.component;

import app.map.MapPaddingPresenter;
import app.map.MapPaddingProvider;
import lorberia.LorbeRia;
import wn.c_2;
import wn.e_2;

public final class ItineraryFactory implements c_2<MapPaddingPresenter> {
   /**
    * Combines ValidatorFactory's padding provider with the LorbeRia, and the result is
    * ClosestStationObserverFactory's last argument.
    */
   public static MapPaddingPresenter provide(MapModule instance,
                                             MapPaddingProvider mapPaddingProvider, LorbeRia lorbeRia) {
      return e_2.e(instance.provideMapPaddingUpdater(mapPaddingProvider, lorbeRia));
   }
}
