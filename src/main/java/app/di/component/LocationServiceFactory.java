/*
 * Obtains the MapFragmentBinding from the MapFragment via MapModule.provideMapFragmentBinding.
 * Many factories in this document take that binding, including BookingPricingFactory,
 * CountryConfigFactory and several MapModule2 factories, so it sits near the start of the map view
 * wiring.
 */
package app.di.component;

import app.databinding.MapFragmentBinding;
import com.dorronex.business.map.MapFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationServiceFactory implements Factory<MapFragmentBinding> {
   private final MapModule module;

   private final Provider<MapFragment> mapFragmentProvider;

   public LocationServiceFactory(MapModule module, Provider<MapFragment> mapFragmentProvider) {
      this.module = module;
      this.mapFragmentProvider = mapFragmentProvider;
   }

   @Override
   public MapFragmentBinding get() {
      return provide(module, mapFragmentProvider.get());
   }

   public static MapFragmentBinding provide(MapModule instance, MapFragment mapFragment) {
      return Preconditions.checkNotNullFromProvides(instance.provideMapFragmentBinding(mapFragment));
   }
}
