package app.di.component;

import app.databinding.MapFragmentBinding;
import com.dorronex.business.map.MapFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationServiceFactory implements Factory<MapFragmentBinding> {
   /**
    * Derives MapFragmentBinding from the fragment, and nine factories in this package take it.
    */
   public static MapFragmentBinding provide(MapModule instance, MapFragment mapFragment) {
      return Preconditions.checkNotNullFromProvides(instance.provideMapFragmentBinding(mapFragment));
   }
}
