package app.di.component;

import app.station.map.MarkerSelectionViewModel;
import com.dorronex.business.map.MapFragment;
import markers.MarkerSelectionStore;
import stations.MarkerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactory implements Factory<MarkerSelectionViewModel> {
   /**
    * Builds MarkerSelectionViewModel from the fragment, repository and selection store, and no
    * other factory here takes that type.
    */
   public static MarkerSelectionViewModel provide(MapModule instance, MapFragment fragment,
                                                  MarkerRepository markerRepository, MarkerSelectionStore markerSelectionStore) {
      return Preconditions
          .checkNotNullFromProvides(instance
                  .provideStationsLoader(fragment, markerRepository, markerSelectionStore));
   }
}
