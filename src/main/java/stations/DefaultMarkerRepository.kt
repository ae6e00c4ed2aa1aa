/*
 * Builds a marker stream by pairing station resources for the current locale's countries with
 * content resources for its language, restarting both whenever the locale changes. MarkersCombiner
 * merges each latest pair, and MarkerComposer turns the lists into markers.
 */
package stations

import app.station2.Station
import codes.StatusCode
import combine.LocationCombiner
import content.ContentRepository
import content.CountryRepository
import content.Resource
import errors.CompositeError
import io.reactivex.Observable
import markers.Marker

class DefaultMarkerRepository(
    private val localeProvider: LocaleProvider,
    private val stationsRepository: CountryRepository,
    private val featuresRepository: ContentRepository,
    private val markerComposer: MarkerComposer
): MarkerRepository {

    class MarkersCombiner(private val stationMarkerComposer: MarkerComposer
    ): LocationCombiner<Resource<List<Station>>, Resource<List<StatusCode>>, Resource<List<Marker>>> {
        override fun combine(
            stations: Resource<List<Station>>,
            features: Resource<List<StatusCode>>
        ): Resource<List<Marker>> {
            // Any error wins: stations failing alone gives CompositeError(listOf(stationError,
            // null)), even if features hold data.
            return if (stations.error == null && features.error == null) {
                if (stations.data != null && features.data != null) {
                    val markers = stationMarkerComposer.composeMarkers(stations.data!!, features.data!!)
                    Resource.Success(markers)
                } else {
                    // No error but data missing on either side yields Cached, not partial markers.
                    Resource.Cached()
                }
            } else {
                val error = CompositeError(listOf(stations.error, features.error))
                Resource.Failure(error = error)
            }
        }
    }

    override fun markers(): Observable<Resource<List<Marker>>> {

        return localeProvider.observeLocales()
            .switchMap { locales ->

                val stations = stationsRepository.observeCountries(locales.countries)
                    .filter { it !is Resource.Cached }

                val features = featuresRepository.fetchContent(locales.language)
                    .filter { it !is Resource.Cached }

                // Emits nothing until both filtered streams have emitted once, then recombines on
                // each later emission; switchMap drops these streams when a new locale arrives.
                Observable.combineLatest(stations, features, MarkersCombiner(markerComposer))
            }
    }

    override fun refresh() {
        // No current locale means nothing is saved.
        localeProvider.current()?.let { locale ->
            featuresRepository.saveLanguage(locale.language)
            stationsRepository.saveCountries(locale.countries)
        }
    }
}
