package app.di.component;

import app.stations2.StationLocaleProvider;
import stations.LocaleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<LocaleProvider> {
   /**
    * Converts StationLocaleProvider into stations.LocaleProvider, which is the locale input
    * RouteFactory takes.
    */
   public static LocaleProvider provide(MapModule instance,
                                        StationLocaleProvider localeProvider) {
      return Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider(localeProvider));
   }
}
