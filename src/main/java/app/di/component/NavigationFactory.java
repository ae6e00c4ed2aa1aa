package app.di.component;

import com.dorronex.business.map.MapFragment;
import map.cluster.LorbeRiaModule;
import wn.c_2;
import wn.e_2;

public final class NavigationFactory implements c_2<LorbeRiaModule> {
   /**
    * The LorbeRiaModule built here feeds both ProfileFactory and MapObserverFactory.
    */
   public static LorbeRiaModule provide(MapModule instance, MapFragment mapFragment) {
      return e_2.e(instance.provideMapFactory(mapFragment));
   }
}
