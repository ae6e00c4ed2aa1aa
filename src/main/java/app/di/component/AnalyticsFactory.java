/*
 * Supplies a stations.LocaleProvider by passing the StationLocaleProvider taken from the injected
 * provider to MapModule.provideLocaleProvider, and rejects a null result through Dagger's not-null
 * check.
 */
package app.di.component;

import app.stations2.StationLocaleProvider;
import stations.LocaleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<LocaleProvider> {
   private final MapModule module;

   /**
    * Read only inside get(), once per call, so the StationLocaleProvider is resolved when a value
    * is requested rather than when the factory is built.
    */
   private final Provider<StationLocaleProvider> localeProviderProvider;

   public AnalyticsFactory(MapModule module, Provider<StationLocaleProvider> localeProviderProvider) {
      this.module = module;
      this.localeProviderProvider = localeProviderProvider;
   }

   @Override
   public LocaleProvider get() {
      return provide(module, localeProviderProvider.get());
   }

   public static LocaleProvider provide(MapModule instance,
                                        StationLocaleProvider localeProvider) {
      return Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider(localeProvider));
   }
}
