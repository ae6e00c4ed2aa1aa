package app.di.component;

import androidx.lifecycle.LifecycleObserver;
import app.stations2.StationLocaleProvider;
import wn.c_2;
import wn.e_2;

public final class StationListObserverFactory implements c_2<LifecycleObserver> {
   /**
    * Shares the StationLocaleProvider from StationRepositoryFactory with AnalyticsFactory and
    * returns a LifecycleObserver.
    */
   public static LifecycleObserver provide(MapModule instance,
                                           StationLocaleProvider stationLocaleProvider) {
      return e_2.e(instance.provideB2bLocaleMediator(stationLocaleProvider));
   }
}
