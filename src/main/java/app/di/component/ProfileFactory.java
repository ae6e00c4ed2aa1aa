package app.di.component;

import lorberia.LorbeRia;
import map.cluster.LorbeRiaModule;
import wn.c_2;
import wn.e_2;

public final class ProfileFactory implements c_2<LorbeRia> {
   /**
    * Builds LorbeRia from NavigationFactory's LorbeRiaModule, and five factories here take
    * the result.
    */
   public static LorbeRia provide(MapModule instance,
                                     LorbeRiaModule lorbeRiaModule) {
      return e_2.e(instance.provideLorbeRia(lorbeRiaModule));
   }
}
