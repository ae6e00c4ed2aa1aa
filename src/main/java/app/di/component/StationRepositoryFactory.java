package app.di.component;

import app.stations2.StationLocaleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import locale.LocaleProvider;

public final class StationRepositoryFactory implements Factory<StationLocaleProvider> {
   /**
    * Takes locale.LocaleProvider, and AnalyticsFactory then turns this result into
    * stations.LocaleProvider for RouteFactory.
    */
   public static StationLocaleProvider provide(MapModule instance,
                                               LocaleProvider localeProvider) {
      return Preconditions.checkNotNullFromProvides(instance.provideB2bLocaleProvider(localeProvider));
   }
}
