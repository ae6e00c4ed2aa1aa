package app.di.component;

import markers.MarkerSelectionStore;
import lorberia.LorbeRia;
import markers.MarkerSelectionPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerFactory implements Factory<MarkerSelectionPresenter> {
   /**
    * Returns markers.MarkerSelectionPresenter, which CheckoutObserverFactory takes, while
    * RouteSelectionFactory's result shares the simple name.
    */
   public static MarkerSelectionPresenter provide(MapModule instance,
                                                  MarkerSelectionStore markerSelectionStore, LorbeRia lorbeRia) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideStationSelectionChangeMapUpdater(markerSelectionStore, lorbeRia));
   }
}
