/*
 * Builds the stations.MarkerRepository via MapModule.provideStationsMarkersRepository from a
 * CountryRepository, a ContentRepository, the MarkerComposer and a stations.LocaleProvider. The
 * composer comes from LocaleProviderFactory and the locale provider from AnalyticsFactory. The
 * repository feeds MapFilterFactory, RouteSelectionFactory, StationInfoFactory and
 * ViewModelFactory.
 */
package app.di.component;

import stations.LocaleProvider;
import stations.MarkerComposer;
import stations.MarkerRepository;
import content.ContentRepository;
import content.CountryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouteFactory implements Factory<MarkerRepository> {
   private final MapModule module;

   private final Provider<CountryRepository> countryRepositoryProvider;
   private final Provider<ContentRepository> contentRepositoryProvider;
   private final Provider<MarkerComposer> markerComposerProvider;
   /**
    * stations.LocaleProvider, distinct from the support.LocaleProvider that
    * StationRepositoryFactory takes.
    */
   private final Provider<LocaleProvider> localeProviderProvider;

   public RouteFactory(MapModule module, Provider<CountryRepository> countryRepositoryProvider,
         Provider<ContentRepository> contentRepositoryProvider,
         Provider<MarkerComposer> markerComposerProvider, Provider<LocaleProvider> localeProviderProvider) {
      this.module = module;
      this.countryRepositoryProvider = countryRepositoryProvider;
      this.contentRepositoryProvider = contentRepositoryProvider;
      this.markerComposerProvider = markerComposerProvider;
      this.localeProviderProvider = localeProviderProvider;
   }

   @Override
   public MarkerRepository get() {
      // Four lookups run per call in argument order; a throwing provider stops the rest, and the
      // module is not called.
      return provide(module, countryRepositoryProvider.get(), contentRepositoryProvider.get(),
            markerComposerProvider.get(), localeProviderProvider.get());
   }

   public static MarkerRepository provide(MapModule instance,
                                          CountryRepository countryRepository, ContentRepository contentRepository,
                                          MarkerComposer markerComposer, LocaleProvider localeProvider) {
      // The arguments reach the module in their declared order, and a null repository result
      // throws a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.provideStationsMarkersRepository(countryRepository,
                                                                    contentRepository, markerComposer, localeProvider));
   }
}
