package app.di.component;

import stations.LocaleProvider;
import stations.MarkerComposer;
import stations.MarkerRepository;
import content.ContentRepository;
import content.CountryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteFactory implements Factory<MarkerRepository> {
   /**
    * LocaleProvider here is stations.LocaleProvider from AnalyticsFactory, not
    * locale.LocaleProvider, and the MarkerComposer comes from LocaleProviderFactory. Four
    * factories consume this repository.
    */
   public static MarkerRepository provide(MapModule instance,
                                          CountryRepository countryRepository, ContentRepository contentRepository,
                                          MarkerComposer markerComposer, LocaleProvider localeProvider) {
      return Preconditions.checkNotNullFromProvides(instance.provideStationsMarkersRepository(countryRepository,
                                                                    contentRepository, markerComposer, localeProvider));
   }
}
