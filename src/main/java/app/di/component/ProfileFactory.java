/*
 * Produces the LorbeRia via MapModule.provideLorbeRia, resolving the LorbeRiaModule from its
 * provider each time get() runs.
 */
package app.di.component;

import lorberia.LorbeRia;
import map.cluster.LorbeRiaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<LorbeRia> {
   private final MapModule module;

   /**
    * The module type NavigationFactory builds from the MapFragment, also taken by
    * MapObserverFactory.
    */
   private final Provider<LorbeRiaModule> lorbeRiaModuleProvider;

   public ProfileFactory(MapModule module, Provider<LorbeRiaModule> lorbeRiaModuleProvider) {
      this.module = module;
      this.lorbeRiaModuleProvider = lorbeRiaModuleProvider;
   }

   @Override
   public LorbeRia get() {
      return provide(module, lorbeRiaModuleProvider.get());
   }

   /**
    * Builds LorbeRia from NavigationFactory's LorbeRiaModule, and five factories here take
    * the result.
    */
   public static LorbeRia provide(MapModule instance,
                                     LorbeRiaModule lorbeRiaModule) {
      // A null from provideLorbeRia is rejected here, so downstream factories never receive a null
      // LorbeRia through this path.
      return Preconditions.checkNotNullFromProvides(instance.provideLorbeRia(lorbeRiaModule));
   }
}
