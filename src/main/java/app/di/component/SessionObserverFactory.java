/*
 * Builds a LifecycleObserver with MapModule2.provideInternetConnectivityUpdater from the
 * ConnectivityMonitor alone.
 */
package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.connectivity.ConnectivityMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionObserverFactory implements Factory<LifecycleObserver> {
   private final MapModule2 module;

   /**
    * The ConnectivityMonitor type that StopFactory and MapFilterFactory also take, resolved only
    * inside get().
    */
   private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

   public SessionObserverFactory(MapModule2 module,
         Provider<ConnectivityMonitor> connectivityMonitorProvider) {
      this.module = module;
      this.connectivityMonitorProvider = connectivityMonitorProvider;
   }

   @Override
   public LifecycleObserver get() {
      return provide(module, connectivityMonitorProvider.get());
   }

   public static LifecycleObserver provide(MapModule2 instance,
                                           ConnectivityMonitor connectivityMonitor) {
      // checkNotNullFromProvides throws if the module returns null, so get() never hands back a
      // null observer.
      return Preconditions.checkNotNullFromProvides(instance.provideInternetConnectivityUpdater(connectivityMonitor));
   }
}
