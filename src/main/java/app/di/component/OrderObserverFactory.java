package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import lorberia.LorbeRia;
import mapsheet.MarkerSelectionPresenter;
import lorberia.StationMarkerStore;
import markers.StationMapListener;
import wn.c_2;
import wn.e_2;

public final class OrderObserverFactory implements c_2<LifecycleObserver> {
   /**
    * routeSelector is the mapsheet.MarkerSelectionPresenter from RouteSelectionFactory.
    * selectionController is a StationMapListener from LocationCacheFactory, not a
    * StationSelectionController.
    */
   public static LifecycleObserver provide(MapModule instance, LorbeRia lorbeRia,
                                           StationMarkerStore adapter,
                                           MarkerSelectionPresenter routeSelector, StationMapListener selectionController) {
      return e_2.e(instance
                              .provideLorbeRiaInitializer(lorbeRia, adapter, routeSelector, selectionController));
   }
}
