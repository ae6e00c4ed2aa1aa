package app.di.component;

import stations.MarkerComposer;
import wn.c_2;
import wn.e_2;

public final class LocaleProviderFactory implements c_2<MarkerComposer> {
   /**
    * Takes no inputs, and RouteFactory consumes the MarkerComposer.
    */
   public static MarkerComposer provide(MapModule instance) {
      return e_2.e(instance.provideStationMarkerComposer());
   }
}
