package app.di.component;

import stations.MarkerComposer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleProviderFactory implements Factory<MarkerComposer> {
   /**
    * Takes no inputs, and RouteFactory consumes the MarkerComposer.
    */
   public static MarkerComposer provide(MapModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideStationMarkerComposer());
   }
}
