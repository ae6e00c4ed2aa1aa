package app.di.component;

import com.dorronex.business.map.MapFragment;
import markers.MarkerSelectionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterStateFactory implements Factory<MarkerSelectionStore> {
   /**
    * The parameter named context is the MapFragment, and four factories take this store.
    */
   public static MarkerSelectionStore provide(MapModule instance, MapFragment context) {
      return Preconditions.checkNotNullFromProvides(instance.provideStationSelection(context));
   }
}
