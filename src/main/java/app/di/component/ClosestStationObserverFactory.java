package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.location.LocationPresenter;
import app.map.MapPaddingPresenter;
import app.map.markers.MarkerPresenter;
import app.map.markers.StationSelectionController;
import mapsheet.MarkerSelectionPresenter;
import com.dorronex.business.map.interactors.ClosestStationMapAdjuster;
import locationpanel.LocationMediator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClosestStationObserverFactory implements Factory<LifecycleObserver> {
   /**
    * Uses mapsheet.MarkerSelectionPresenter from RouteSelectionFactory and
    * locationpanel.LocationMediator from ChannelFactory. CheckoutObserverFactory takes types with
    * the same simple names from other packages.
    */
   public static LifecycleObserver provide(MapModule instance,
                                           ClosestStationMapAdjuster closestStationMapAdjuster,
                                           LocationPresenter locationPresenter,
                                           MarkerPresenter markerPresenter, StationSelectionController stationSelectionController,
                                           LocationMediator locationMediator, MarkerSelectionPresenter routeSelector,
                                           MapPaddingPresenter mapPaddingUpdater) {
      // All seven inputs come from other factories here, so each of those must be buildable first.
      return Preconditions.checkNotNullFromProvides(instance
                              .provideOnCreateMediator(closestStationMapAdjuster, locationPresenter,
                                                       markerPresenter,
                                                       stationSelectionController, locationMediator, routeSelector, mapPaddingUpdater));
   }
}
