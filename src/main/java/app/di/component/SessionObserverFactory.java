package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.connectivity.ConnectivityMonitor;
import wn.c_2;
import wn.e_2;

public final class SessionObserverFactory implements c_2<LifecycleObserver> {
   /**
    * Calls MapModule2, and StopFactory and MapFilterFactory also require a ConnectivityMonitor.
    */
   public static LifecycleObserver provide(MapModule2 instance,
                                           ConnectivityMonitor connectivityMonitor) {
      return e_2.e(instance.provideInternetConnectivityUpdater(connectivityMonitor));
   }
}
