/*
 * Builds the ConnectivityViewModel via MapModule2.provideNoInternetInfoViewModel from the
 * MapFragment and a ConnectivityMonitor. ReservationFactory, ScrollObserverFactory and ZoneFactory
 * take that view model type.
 */
package app.di.component;

import app.connectivity.ConnectivityMonitor;
import com.dorronex.business.map.MapFragment;
import connectivity.ConnectivityViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StopFactory implements Factory<ConnectivityViewModel> {
   private final MapModule2 module;

   private final Provider<MapFragment> mapFragmentProvider;
   /**
    * app.connectivity.ConnectivityMonitor, the same type SessionObserverFactory and
    * MapFilterFactory take.
    */
   private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

   public StopFactory(MapModule2 module, Provider<MapFragment> mapFragmentProvider,
         Provider<ConnectivityMonitor> connectivityMonitorProvider) {
      this.module = module;
      this.mapFragmentProvider = mapFragmentProvider;
      this.connectivityMonitorProvider = connectivityMonitorProvider;
   }

   @Override
   public ConnectivityViewModel get() {
      // The fragment comes first and the monitor second, matching the module's parameters; each
      // call resolves both again.
      return provide(module, mapFragmentProvider.get(), connectivityMonitorProvider.get());
   }

   public static ConnectivityViewModel provide(MapModule2 instance, MapFragment mapFragment,
                                               ConnectivityMonitor connectivityMonitor) {
      // A null view model from the module throws a NullPointerException.
      return Preconditions
          .checkNotNullFromProvides(instance.provideNoInternetInfoViewModel(mapFragment, connectivityMonitor));
   }
}
