/*
 * Builds a LifecycleObserver with MapModule2.provideLocationPermissionUpdater from a
 * LocationPermissionView, its only input besides the module.
 */
package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import feature.location.LocationPermissionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiverObserverFactory implements Factory<LifecycleObserver> {
   private final MapModule2 module;

   /**
    * Resolved once per get() call and passed as the sole argument.
    */
   private final Provider<LocationPermissionView> locationPermissionViewProvider;

   public ReceiverObserverFactory(MapModule2 module,
         Provider<LocationPermissionView> locationPermissionViewProvider) {
      this.module = module;
      this.locationPermissionViewProvider = locationPermissionViewProvider;
   }

   @Override
   public LifecycleObserver get() {
      return provide(module, locationPermissionViewProvider.get());
   }

   public static LifecycleObserver provide(MapModule2 instance,
                                           LocationPermissionView locationPermissionView) {
      // Dagger's check turns a null observer from the module into a NullPointerException, so a
      // null never reaches the caller.
      return Preconditions.checkNotNullFromProvides(instance.provideLocationPermissionUpdater(locationPermissionView));
   }
}
