/*
 * Creates the LocationViewModel from the MapFragment through
 * MapModule2.provideNoLocationInfoViewModel. ChannelFactory, LocationTrackerFactory,
 * ScreenLifecycleObserverFactory and SearchQueryFactory all take that view model type.
 */
package app.di.component;

import com.dorronex.business.map.MapFragment;
import location.panel.LocationViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapPresenterFactory implements Factory<LocationViewModel> {
   private final MapModule2 module;

   /**
    * Read only inside get(), so the fragment is resolved at request time.
    */
   private final Provider<MapFragment> fragmentProvider;

   public MapPresenterFactory(MapModule2 module, Provider<MapFragment> fragmentProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public LocationViewModel get() {
      return provide(module, fragmentProvider.get());
   }

   public static LocationViewModel provide(MapModule2 instance, MapFragment fragment) {
      return Preconditions.checkNotNullFromProvides(instance.provideNoLocationInfoViewModel(fragment));
   }
}
