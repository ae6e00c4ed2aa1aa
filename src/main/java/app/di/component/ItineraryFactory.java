package app.di.component;

import app.map.MapPaddingPresenter;
import app.map.MapPaddingProvider;
import lorberia.LorbeRia;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItineraryFactory implements Factory<MapPaddingPresenter> {
   /**
    * Combines ValidatorFactory's padding provider with the LorbeRia, and the result is
    * ClosestStationObserverFactory's last argument.
    */
   public static MapPaddingPresenter provide(MapModule instance,
                                             MapPaddingProvider mapPaddingProvider, LorbeRia lorbeRia) {
      return Preconditions.checkNotNullFromProvides(instance.provideMapPaddingUpdater(mapPaddingProvider, lorbeRia));
   }
}
