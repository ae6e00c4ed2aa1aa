package app.di.component;

import app.connectivity.ConnectivityMonitor;
import com.dorronex.business.map.MapFragment;
import connectivity.ConnectivityViewModel;
import wn.c_2;
import wn.e_2;

public final class StopFactory implements c_2<ConnectivityViewModel> {
   /**
    * The ConnectivityViewModel built here is an input to ScrollObserverFactory, ReservationFactory
    * and ZoneFactory.
    */
   public static ConnectivityViewModel provide(MapModule2 instance, MapFragment mapFragment,
                                               ConnectivityMonitor connectivityMonitor) {
      return e_2
          .e(instance.provideNoInternetInfoViewModel(mapFragment, connectivityMonitor));
   }
}
