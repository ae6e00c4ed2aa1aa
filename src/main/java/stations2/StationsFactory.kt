/*
 * Builds the two station fetchers around one shared StationsService; each call creates a new
 * object with fresh mapper instances.
 */
package stations2

import app.stations.StationRepository
import stations.list.StationListFetcherImpl
import stations.mapping.StationListMapper
import stations.mapping.StatusCodeMapper
import stations.search.NetworkErrorMapper
import stations.search.SearchResponseMapper
import stations.service.StationsService

class StationsFactory(
        private val stationsService: StationsService
) {
    fun createStationList(): StationListFetcher {
        return StationListFetcherImpl(
                stationsService,
                StatusCodeMapper(),
                StationListMapper()
        )
    }

    fun createStationSearch(): StationSearchFetcher {
        // Search is served by StationRepository, exposed only through the StationSearchFetcher
        // interface, so callers see just get.
        return StationRepository(
                stationsService,
                NetworkErrorMapper(),
                SearchResponseMapper()
        )
    }
}
