package app.di.component;

import stations.LocaleProvider;
import stations.MarkerComposer;
import stations.MarkerRepository;
import content.ContentRepository;
import content.CountryRepository;
import wn.c_2;
import wn.e_2;

public final class RouteFactory implements c_2<MarkerRepository> {
   /**
    * LocaleProvider here is stations.LocaleProvider from AnalyticsFactory, not
    * locale.LocaleProvider, and the MarkerComposer comes from LocaleProviderFactory. Four
    * factories consume this repository.
    */
   public static MarkerRepository provide(MapModule instance,
                                          CountryRepository countryRepository, ContentRepository contentRepository,
                                          MarkerComposer markerComposer, LocaleProvider localeProvider) {
      return e_2.e(instance.provideStationsMarkersRepository(countryRepository,
                                                                    contentRepository, markerComposer, localeProvider));
   }
}
