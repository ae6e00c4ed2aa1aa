package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import feature.location.LocationPermissionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiverObserverFactory implements Factory<LifecycleObserver> {
   /**
    * Depends only on LocationPermissionView, which no other factory in this package takes.
    */
   public static LifecycleObserver provide(MapModule2 instance,
                                           LocationPermissionView locationPermissionView) {
      return Preconditions.checkNotNullFromProvides(instance.provideLocationPermissionUpdater(locationPermissionView));
   }
}
