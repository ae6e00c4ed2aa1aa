package app.di.component;

import app.connectivity.ConnectivityMonitor;
import com.dorronex.business.map.MapFragment;
import connectivity.ConnectivityViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StopFactory implements Factory<ConnectivityViewModel> {
   /**
    * The ConnectivityViewModel built here is an input to ScrollObserverFactory, ReservationFactory
    * and ZoneFactory.
    */
   public static ConnectivityViewModel provide(MapModule2 instance, MapFragment mapFragment,
                                               ConnectivityMonitor connectivityMonitor) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideNoInternetInfoViewModel(mapFragment, connectivityMonitor));
   }
}
