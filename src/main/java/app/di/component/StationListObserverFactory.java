package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.stations2.StationLocaleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationListObserverFactory implements Factory<LifecycleObserver> {
   /**
    * Shares the StationLocaleProvider from StationRepositoryFactory with AnalyticsFactory and
    * returns a LifecycleObserver.
    */
   public static LifecycleObserver provide(MapModule instance,
                                           StationLocaleProvider stationLocaleProvider) {
      return Preconditions.checkNotNullFromProvides(instance.provideB2bLocaleMediator(stationLocaleProvider));
   }
}
