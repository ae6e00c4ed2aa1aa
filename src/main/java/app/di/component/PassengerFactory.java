package app.di.component;

import markers.MarkerSelectionStore;
import lorberia.LorbeRia;
import markers.MarkerSelectionPresenter;
import wn.c_2;
import wn.e_2;

public final class PassengerFactory implements c_2<MarkerSelectionPresenter> {
   /**
    * Returns markers.MarkerSelectionPresenter, which CheckoutObserverFactory takes, while
    * RouteSelectionFactory's result shares the simple name.
    */
   public static MarkerSelectionPresenter provide(MapModule instance,
                                                  MarkerSelectionStore markerSelectionStore, LorbeRia lorbeRia) {
      return e_2
          .e(instance.provideStationSelectionChangeMapUpdater(markerSelectionStore, lorbeRia));
   }
}
