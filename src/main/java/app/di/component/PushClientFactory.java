package app.di.component;

import android.content.Context;
import poi.PointOfInterestListener;
import poi.PointOfInterestUriFactory;
import wn.c_2;
import wn.e_2;

public final class PushClientFactory implements c_2<PointOfInterestListener> {
   /**
    * Needs an Android Context plus the PointOfInterestUriFactory built by ConfigLoaderFactory.
    */
   public static PointOfInterestListener provide(MapModule instance, Context context,
                                                 PointOfInterestUriFactory uriFactory) {
      return e_2.e(instance.provideUriNavigator(context, uriFactory));
   }
}
