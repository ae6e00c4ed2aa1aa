package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import map.MapZoomProxy;
import location2.LocationGate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapLifecycleObserverFactory implements Factory<LifecycleObserver> {
   /**
    * The parameter named locationAccess is a LocationGate, the type ClientFactory also takes, not
    * location2.LocationAccess.
    */
   public static LifecycleObserver provide(MapModule instance, MapFragmentBinding binding,
                                           MapZoomProxy mapZoomProxy, LocationGate locationAccess) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideMyLocationButtonInteractor(binding, mapZoomProxy, locationAccess));
   }
}
