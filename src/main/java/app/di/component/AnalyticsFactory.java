package app.di.component;

import app.stations2.StationLocaleProvider;
import stations.LocaleProvider;
import wn.c_2;
import wn.e_2;

public final class AnalyticsFactory implements c_2<LocaleProvider> {
   /**
    * Converts StationLocaleProvider into stations.LocaleProvider, which is the locale input
    * RouteFactory takes.
    */
   public static LocaleProvider provide(MapModule instance,
                                        StationLocaleProvider localeProvider) {
      return e_2.e(instance.provideLocaleProvider(localeProvider));
   }
}
