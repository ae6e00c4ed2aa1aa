/*
 * Produces the StationLocaleProvider via MapModule.provideB2bLocaleProvider from a
 * support.LocaleProvider; AnalyticsFactory and StationListObserverFactory take the result.
 */
package app.di.component;

import app.stations2.StationLocaleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import support.LocaleProvider;

public final class StationRepositoryFactory implements Factory<StationLocaleProvider> {
   private final MapModule module;

   /**
    * support.LocaleProvider, a separate type from the stations.LocaleProvider that
    * AnalyticsFactory outputs and RouteFactory takes.
    */
   private final Provider<LocaleProvider> localeProviderProvider;

   public StationRepositoryFactory(MapModule module, Provider<LocaleProvider> localeProviderProvider) {
      this.module = module;
      this.localeProviderProvider = localeProviderProvider;
   }

   @Override
   public StationLocaleProvider get() {
      return provide(module, localeProviderProvider.get());
   }

   public static StationLocaleProvider provide(MapModule instance,
                                               LocaleProvider localeProvider) {
      // A null from the module becomes a NullPointerException here.
      return Preconditions.checkNotNullFromProvides(instance.provideB2bLocaleProvider(localeProvider));
   }
}
