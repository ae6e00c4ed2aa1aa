/*
 * Produces a location.LocationMediator via MapModule.provideMapEnableUpdater from the LorbeRia and
 * a location2.LocationAccess. CheckoutObserverFactory takes this mediator type as its first input.
 */
package app.di.component;

import lorberia.LorbeRia;
import location.LocationMediator;
import location2.LocationAccess;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfferFactory implements Factory<LocationMediator> {
   private final MapModule module;

   /**
    * Holds the LorbeRia type from ProfileFactory; it is named map here and passed first.
    */
   private final Provider<LorbeRia> mapProvider;
   private final Provider<LocationAccess> locationAccessProvider;

   public OfferFactory(MapModule module, Provider<LorbeRia> mapProvider,
         Provider<LocationAccess> locationAccessProvider) {
      this.module = module;
      this.mapProvider = mapProvider;
      this.locationAccessProvider = locationAccessProvider;
   }

   @Override
   public LocationMediator get() {
      return provide(module, mapProvider.get(), locationAccessProvider.get());
   }

   public static LocationMediator provide(MapModule instance, LorbeRia map,
                                          LocationAccess locationAccess) {
      // LorbeRia comes before LocationAccess, as the module expects, and a null result throws.
      return Preconditions.checkNotNullFromProvides(instance.provideMapEnableUpdater(map, locationAccess));
   }
}
