/*
 * Produces a PointOfInterestListener via MapModule.provideUriNavigator from an Android Context and
 * the PointOfInterestUriFactory, the type that ConfigLoaderFactory supplies.
 */
package app.di.component;

import android.content.Context;
import poi.PointOfInterestListener;
import poi.PointOfInterestUriFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushClientFactory implements Factory<PointOfInterestListener> {
   private final MapModule module;

   /**
    * An android.content.Context; no other factory in this package takes one.
    */
   private final Provider<Context> contextProvider;
   private final Provider<PointOfInterestUriFactory> uriFactoryProvider;

   public PushClientFactory(MapModule module, Provider<Context> contextProvider,
         Provider<PointOfInterestUriFactory> uriFactoryProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.uriFactoryProvider = uriFactoryProvider;
   }

   @Override
   public PointOfInterestListener get() {
      // The Context comes first and the URI factory second, and both are fetched afresh on each
      // call.
      return provide(module, contextProvider.get(), uriFactoryProvider.get());
   }

   public static PointOfInterestListener provide(MapModule instance, Context context,
                                                 PointOfInterestUriFactory uriFactory) {
      // A null listener from the module becomes a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.provideUriNavigator(context, uriFactory));
   }
}
