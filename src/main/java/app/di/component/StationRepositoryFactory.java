package app.di.component;

import app.stations2.StationLocaleProvider;
import wn.c_2;
import wn.e_2;
import locale.LocaleProvider;

public final class StationRepositoryFactory implements c_2<StationLocaleProvider> {
   /**
    * Takes locale.LocaleProvider, and AnalyticsFactory then turns this result into
    * stations.LocaleProvider for RouteFactory.
    */
   public static StationLocaleProvider provide(MapModule instance,
                                               LocaleProvider localeProvider) {
      return e_2.e(instance.provideB2bLocaleProvider(localeProvider));
   }
}
