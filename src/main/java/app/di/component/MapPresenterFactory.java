package app.di.component;

import com.dorronex.business.map.MapFragment;
import location.panel.LocationViewModel;
import wn.c_2;
import wn.e_2;

public final class MapPresenterFactory implements c_2<LocationViewModel> {
   /**
    * The LocationViewModel built here is an input to four MapModule2 factories in this package.
    */
   public static LocationViewModel provide(MapModule2 instance, MapFragment fragment) {
      return e_2.e(instance.provideNoLocationInfoViewModel(fragment));
   }
}
