package app.di.component;

import geo.distance.AccuracyThreshold;
import wn.c_2;
import wn.e_2;

public final class ApiCacheFactory implements c_2<AccuracyThreshold> {
   /**
    * Takes no inputs, and the AccuracyThreshold reaches StationInfoFactory as the parameter named
    * locationMatcher.
    */
   public static AccuracyThreshold provide(MapModule instance) {
      return e_2.e(instance.provideLocationMatcher());
   }
}
