/*
 * Creates the MarkerSelectionStore from the MapFragment via MapModule.provideStationSelection;
 * four other factories here take that store type as an input.
 */
package app.di.component;

import com.dorronex.business.map.MapFragment;
import markers.MarkerSelectionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterStateFactory implements Factory<MarkerSelectionStore> {
   private final MapModule module;

   /**
    * Yields a MapFragment, named context here, and is resolved only inside get().
    */
   private final Provider<MapFragment> contextProvider;

   public FilterStateFactory(MapModule module, Provider<MapFragment> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public MarkerSelectionStore get() {
      return provide(module, contextProvider.get());
   }

   public static MarkerSelectionStore provide(MapModule instance, MapFragment context) {
      return Preconditions.checkNotNullFromProvides(instance.provideStationSelection(context));
   }
}
