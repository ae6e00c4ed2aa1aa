package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.connectivity.ConnectivityMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionObserverFactory implements Factory<LifecycleObserver> {
   /**
    * Calls MapModule2, and StopFactory and MapFilterFactory also require a ConnectivityMonitor.
    */
   public static LifecycleObserver provide(MapModule2 instance,
                                           ConnectivityMonitor connectivityMonitor) {
      return Preconditions.checkNotNullFromProvides(instance.provideInternetConnectivityUpdater(connectivityMonitor));
   }
}
