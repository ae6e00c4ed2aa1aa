/*
 * Builds a LifecycleObserver through MapModule.provideB2bLocaleMediator from the
 * StationLocaleProvider. StationRepositoryFactory produces that provider type, and
 * AnalyticsFactory also takes it to make a stations.LocaleProvider.
 */
package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.stations2.StationLocaleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StationListObserverFactory implements Factory<LifecycleObserver> {
   private final MapModule module;

   /**
    * Fetched on each get() call and passed as the only argument.
    */
   private final Provider<StationLocaleProvider> stationLocaleProviderProvider;

   public StationListObserverFactory(MapModule module,
         Provider<StationLocaleProvider> stationLocaleProviderProvider) {
      this.module = module;
      this.stationLocaleProviderProvider = stationLocaleProviderProvider;
   }

   @Override
   public LifecycleObserver get() {
      return provide(module, stationLocaleProviderProvider.get());
   }

   public static LifecycleObserver provide(MapModule instance,
                                           StationLocaleProvider stationLocaleProvider) {
      // A null observer from the module throws.
      return Preconditions.checkNotNullFromProvides(instance.provideB2bLocaleMediator(stationLocaleProvider));
   }
}
