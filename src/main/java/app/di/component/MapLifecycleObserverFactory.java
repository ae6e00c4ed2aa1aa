package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import map.MapZoomProxy;
import location2.LocationGate;
import wn.c_2;
import wn.e_2;

public final class MapLifecycleObserverFactory implements c_2<LifecycleObserver> {
   /**
    * The parameter named locationAccess is a LocationGate, the type ClientFactory also takes, not
    * location2.LocationAccess.
    */
   public static LifecycleObserver provide(MapModule instance, MapFragmentBinding binding,
                                           MapZoomProxy mapZoomProxy, LocationGate locationAccess) {
      return e_2
          .e(instance.provideMyLocationButtonInteractor(binding, mapZoomProxy, locationAccess));
   }
}
