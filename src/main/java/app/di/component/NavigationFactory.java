/*
 * Turns the MapFragment into a map.cluster.LorbeRiaModule via MapModule.provideMapFactory,
 * fetching the fragment from its provider on each get() call.
 */
package app.di.component;

import com.dorronex.business.map.MapFragment;
import map.cluster.LorbeRiaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationFactory implements Factory<LorbeRiaModule> {
   private final MapModule module;

   /**
    * The only dependency besides the module; the fragment lookup is deferred until get() runs.
    */
   private final Provider<MapFragment> mapFragmentProvider;

   public NavigationFactory(MapModule module, Provider<MapFragment> mapFragmentProvider) {
      this.module = module;
      this.mapFragmentProvider = mapFragmentProvider;
   }

   @Override
   public LorbeRiaModule get() {
      return provide(module, mapFragmentProvider.get());
   }

   /**
    * The LorbeRiaModule built here feeds both ProfileFactory and MapObserverFactory.
    */
   public static LorbeRiaModule provide(MapModule instance, MapFragment mapFragment) {
      // Dagger's check throws if provideMapFactory returns null.
      return Preconditions.checkNotNullFromProvides(instance.provideMapFactory(mapFragment));
   }
}
