package app.di.component;

import com.dorronex.business.map.MapFragment;
import map.cluster.LorbeRiaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationFactory implements Factory<LorbeRiaModule> {
   /**
    * The LorbeRiaModule built here feeds both ProfileFactory and MapObserverFactory.
    */
   public static LorbeRiaModule provide(MapModule instance, MapFragment mapFragment) {
      return Preconditions.checkNotNullFromProvides(instance.provideMapFactory(mapFragment));
   }
}
