package app.di.component;

import lorberia.StationMarkerStore;
import wn.c_2;
import wn.e_2;

public final class ProductCatalogFactory implements c_2<StationMarkerStore> {
   /**
    * Takes no inputs, and its StationMarkerStore feeds OrderObserverFactory and TariffFactory.
    */
   public static StationMarkerStore provide(MapModule instance) {
      return e_2.e(instance.provideStationMapAdapter());
   }
}
