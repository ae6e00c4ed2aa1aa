package app.di.component;

import android.content.Context;
import poi.PointOfInterestListener;
import poi.PointOfInterestUriFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushClientFactory implements Factory<PointOfInterestListener> {
   /**
    * Needs an Android Context plus the PointOfInterestUriFactory built by ConfigLoaderFactory.
    */
   public static PointOfInterestListener provide(MapModule instance, Context context,
                                                 PointOfInterestUriFactory uriFactory) {
      return Preconditions.checkNotNullFromProvides(instance.provideUriNavigator(context, uriFactory));
   }
}
