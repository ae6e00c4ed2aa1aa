package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import lorberia.LorbeRia;
import mapsheet.MarkerSelectionPresenter;
import lorberia.StationMarkerStore;
import markers.StationMapListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderObserverFactory implements Factory<LifecycleObserver> {
   /**
    * routeSelector is the mapsheet.MarkerSelectionPresenter from RouteSelectionFactory.
    * selectionController is a StationMapListener from LocationCacheFactory, not a
    * StationSelectionController.
    */
   public static LifecycleObserver provide(MapModule instance, LorbeRia lorbeRia,
                                           StationMarkerStore adapter,
                                           MarkerSelectionPresenter routeSelector, StationMapListener selectionController) {
      return Preconditions.checkNotNullFromProvides(instance
                              .provideLorbeRiaInitializer(lorbeRia, adapter, routeSelector, selectionController));
   }
}
