package app.di.component;

import poi.PointOfInterestUriFactory;
import wn.c_2;
import wn.e_2;

public final class ConfigLoaderFactory implements c_2<PointOfInterestUriFactory> {
   /**
    * Takes no inputs, and PushClientFactory is the only consumer of this uri factory here.
    */
   public static PointOfInterestUriFactory provide(MapModule instance) {
      return e_2.e(instance.provideUriFactory());
   }
}
