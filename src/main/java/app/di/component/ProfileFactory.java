package app.di.component;

import lorberia.LorbeRia;
import map.cluster.LorbeRiaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFactory implements Factory<LorbeRia> {
   /**
    * Builds LorbeRia from NavigationFactory's LorbeRiaModule, and five factories here take
    * the result.
    */
   public static LorbeRia provide(MapModule instance,
                                     LorbeRiaModule lorbeRiaModule) {
      return Preconditions.checkNotNullFromProvides(instance.provideLorbeRia(lorbeRiaModule));
   }
}
