/*
 * Builds the MarkerSelectionViewModel via MapModule.provideStationsLoader from the MapFragment,
 * the MarkerRepository and the MarkerSelectionStore. The repository is the type RouteFactory
 * produces, and the store is the type FilterStateFactory produces, itself built from the
 * MapFragment. get() resolves the three providers on each call and forwards them to the static
 * provide.
 */
package app.di.component;

import app.station.map.MarkerSelectionViewModel;
import com.dorronex.business.map.MapFragment;
import markers.MarkerSelectionStore;
import stations.MarkerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<MarkerSelectionViewModel> {
   private final MapModule module;

   private final Provider<MapFragment> fragmentProvider;
   private final Provider<MarkerRepository> markerRepositoryProvider;
   /**
    * The same store type that FareSearchFactory, LocationCacheFactory and PassengerFactory take.
    */
   private final Provider<MarkerSelectionStore> markerSelectionStoreProvider;

   public ViewModelFactory(MapModule module, Provider<MapFragment> fragmentProvider,
         Provider<MarkerRepository> markerRepositoryProvider,
         Provider<MarkerSelectionStore> markerSelectionStoreProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
      this.markerRepositoryProvider = markerRepositoryProvider;
      this.markerSelectionStoreProvider = markerSelectionStoreProvider;
   }

   @Override
   public MarkerSelectionViewModel get() {
      // Fragment, repository, store, in the module's parameter order.
      return provide(module, fragmentProvider.get(), markerRepositoryProvider.get(),
            markerSelectionStoreProvider.get());
   }

   public static MarkerSelectionViewModel provide(MapModule instance, MapFragment fragment,
                                                  MarkerRepository markerRepository, MarkerSelectionStore markerSelectionStore) {
      // A null view model throws here.
      return Preconditions
          .checkNotNullFromProvides(instance
                  .provideStationsLoader(fragment, markerRepository, markerSelectionStore));
   }
}
