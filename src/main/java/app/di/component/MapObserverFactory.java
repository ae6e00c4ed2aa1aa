/*
 * Produces a LifecycleObserver via MapModule.provideMapViewLifecycleObserver. get() looks up the
 * binding, the MapFragment and the LorbeRiaModule in that order on every call. The static provide
 * then forwards them and refuses a null result.
 */
package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import com.dorronex.business.map.MapFragment;
import map.cluster.LorbeRiaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapObserverFactory implements Factory<LifecycleObserver> {
   private final MapModule module;

   /**
    * LocationServiceFactory builds the MapFragmentBinding type from a MapFragment, so this
    * observer receives both a fragment and a binding derived from one.
    */
   private final Provider<MapFragmentBinding> bindingProvider;
   private final Provider<MapFragment> fragmentProvider;
   /**
    * NavigationFactory builds this module type from the MapFragment.
    */
   private final Provider<LorbeRiaModule> lorbeRiaModuleProvider;

   public MapObserverFactory(MapModule module, Provider<MapFragmentBinding> bindingProvider,
         Provider<MapFragment> fragmentProvider, Provider<LorbeRiaModule> lorbeRiaModuleProvider) {
      this.module = module;
      this.bindingProvider = bindingProvider;
      this.fragmentProvider = fragmentProvider;
      this.lorbeRiaModuleProvider = lorbeRiaModuleProvider;
   }

   @Override
   public LifecycleObserver get() {
      return provide(module, bindingProvider.get(), fragmentProvider.get(), lorbeRiaModuleProvider.get());
   }

   /**
    * Takes the same LorbeRiaModule as ProfileFactory, together with the binding and fragment,
    * and returns a LifecycleObserver.
    */
   public static LifecycleObserver provide(MapModule instance, MapFragmentBinding binding,
                                           MapFragment fragment, LorbeRiaModule lorbeRiaModule) {
      // A null from the module surfaces as a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance
                              .provideMapViewLifecycleObserver(binding, fragment, lorbeRiaModule));
   }
}
