package app.di.component;

import geo.distance.DistanceProvider;
import wn.c_2;
import wn.e_2;

public final class SessionStoreFactory implements c_2<DistanceProvider> {
   /**
    * Takes no inputs, and in this package the DistanceProvider goes only to StationInfoFactory.
    */
   public static DistanceProvider provide(MapModule instance) {
      return e_2.e(instance.provideDistanceCalculator());
   }
}
