package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import feature.location.LocationPermissionView;
import wn.c_2;
import wn.e_2;

public final class ReceiverObserverFactory implements c_2<LifecycleObserver> {
   /**
    * Depends only on LocationPermissionView, which no other factory in this package takes.
    */
   public static LifecycleObserver provide(MapModule2 instance,
                                           LocationPermissionView locationPermissionView) {
      return e_2.e(instance.provideLocationPermissionUpdater(locationPermissionView));
   }
}
