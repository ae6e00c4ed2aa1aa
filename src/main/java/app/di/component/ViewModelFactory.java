package app.di.component;

import app.station.map.MarkerSelectionViewModel;
import com.dorronex.business.map.MapFragment;
import markers.MarkerSelectionStore;
import stations.MarkerRepository;
import wn.c_2;
import wn.e_2;

public final class ViewModelFactory implements c_2<MarkerSelectionViewModel> {
   /**
    * Builds MarkerSelectionViewModel from the fragment, repository and selection store, and no
    * other factory here takes that type.
    */
   public static MarkerSelectionViewModel provide(MapModule instance, MapFragment fragment,
                                                  MarkerRepository markerRepository, MarkerSelectionStore markerSelectionStore) {
      return e_2
          .e(instance
                  .provideStationsLoader(fragment, markerRepository, markerSelectionStore));
   }
}
