package app.di.component;

import app.databinding.MapFragmentBinding;
import com.dorronex.business.map.MapFragment;
import wn.c_2;
import wn.e_2;

public final class LocationServiceFactory implements c_2<MapFragmentBinding> {
   /**
    * Derives MapFragmentBinding from the fragment, and nine factories in this package take it.
    */
   public static MapFragmentBinding provide(MapModule instance, MapFragment mapFragment) {
      return e_2.e(instance.provideMapFragmentBinding(mapFragment));
   }
}
