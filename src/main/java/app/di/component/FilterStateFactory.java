package app.di.component;

import com.dorronex.business.map.MapFragment;
import markers.MarkerSelectionStore;
import wn.c_2;
import wn.e_2;

public final class FilterStateFactory implements c_2<MarkerSelectionStore> {
   /**
    * The parameter named context is the MapFragment, and four factories take this store.
    */
   public static MarkerSelectionStore provide(MapModule instance, MapFragment context) {
      return e_2.e(instance.provideStationSelection(context));
   }
}
