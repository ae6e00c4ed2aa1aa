package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.location.LocationPresenter;
import app.map.MapPaddingPresenter;
import app.map.markers.MarkerPresenter;
import app.map.markers.StationSelectionController;
import mapsheet.MarkerSelectionPresenter;
import com.dorronex.business.map.interactors.ClosestStationMapAdjuster;
import locationpanel.LocationMediator;
import wn.c_2;
import wn.e_2;

public final class ClosestStationObserverFactory implements c_2<LifecycleObserver> {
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
      return e_2.e(instance
                              .provideOnCreateMediator(closestStationMapAdjuster, locationPresenter,
                                                       markerPresenter,
                                                       stationSelectionController, locationMediator, routeSelector, mapPaddingUpdater));
   }
}
