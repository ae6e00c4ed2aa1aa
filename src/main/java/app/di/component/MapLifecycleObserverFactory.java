/*
 * Builds a LifecycleObserver from MapModule.provideMyLocationButtonInteractor using the map
 * fragment binding, a MapZoomProxy and a LocationGate. The zoom proxy is the type
 * PriceCalculatorFactory derives from LorbeRia, and the LocationGate is the same type
 * ClientFactory takes. get() fetches all three on each call.
 */
package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import mapzoom.MapZoomProxy;
import location2.LocationGate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapLifecycleObserverFactory implements Factory<LifecycleObserver> {
   private final MapModule module;

   private final Provider<MapFragmentBinding> bindingProvider;
   private final Provider<MapZoomProxy> mapZoomProxyProvider;
   /**
    * Typed LocationGate; the location2.LocationAccess used by OfferFactory is a separate type.
    */
   private final Provider<LocationGate> locationAccessProvider;

   public MapLifecycleObserverFactory(MapModule module, Provider<MapFragmentBinding> bindingProvider,
         Provider<MapZoomProxy> mapZoomProxyProvider, Provider<LocationGate> locationAccessProvider) {
      this.module = module;
      this.bindingProvider = bindingProvider;
      this.mapZoomProxyProvider = mapZoomProxyProvider;
      this.locationAccessProvider = locationAccessProvider;
   }

   @Override
   public LifecycleObserver get() {
      // The arguments follow the module's order: binding, zoom proxy, gate.
      return provide(module, bindingProvider.get(), mapZoomProxyProvider.get(), locationAccessProvider.get());
   }

   public static LifecycleObserver provide(MapModule instance, MapFragmentBinding binding,
                                           MapZoomProxy mapZoomProxy, LocationGate locationAccess) {
      return Preconditions
          .checkNotNullFromProvides(instance.provideMyLocationButtonInteractor(binding, mapZoomProxy, locationAccess));
   }
}
