package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.databinding.MapFragmentBinding;
import com.dorronex.business.map.MapFragment;
import map.cluster.LorbeRiaModule;
import wn.c_2;
import wn.e_2;

public final class MapObserverFactory implements c_2<LifecycleObserver> {
   /**
    * Takes the same LorbeRiaModule as ProfileFactory, together with the binding and fragment,
    * and returns a LifecycleObserver.
    */
   public static LifecycleObserver provide(MapModule instance, MapFragmentBinding binding,
                                           MapFragment fragment, LorbeRiaModule lorbeRiaModule) {
      return e_2.e(instance
                              .provideMapViewLifecycleObserver(binding, fragment, lorbeRiaModule));
   }
}
