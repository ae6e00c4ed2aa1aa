package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import com.dorronex.business.map.MapFragment;
import map.cluster.LorbeRiaModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapObserverFactory implements Factory<LifecycleObserver> {
   /**
    * Takes the same LorbeRiaModule as ProfileFactory, together with the binding and fragment,
    * and returns a LifecycleObserver.
    */
   public static LifecycleObserver provide(MapModule instance, MapFragmentBinding binding,
                                           MapFragment fragment, LorbeRiaModule lorbeRiaModule) {
      return Preconditions.checkNotNullFromProvides(instance
                              .provideMapViewLifecycleObserver(binding, fragment, lorbeRiaModule));
   }
}
