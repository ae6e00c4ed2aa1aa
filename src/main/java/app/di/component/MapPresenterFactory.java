package app.di.component;

import com.dorronex.business.map.MapFragment;
import location.panel.LocationViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapPresenterFactory implements Factory<LocationViewModel> {
   /**
    * The LocationViewModel built here is an input to four MapModule2 factories in this package.
    */
   public static LocationViewModel provide(MapModule2 instance, MapFragment fragment) {
      return Preconditions.checkNotNullFromProvides(instance.provideNoLocationInfoViewModel(fragment));
   }
}
