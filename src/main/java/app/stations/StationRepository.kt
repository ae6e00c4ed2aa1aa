/*
 * Runs a station search for a list of query strings and flattens the mapped results of every
 * returned search response into one station list.
 */
package app.stations

import com.dorronex.stations.remote.api.models.search.SearchResponse
import registration.errors.ProfileException
import io.reactivex.Single
import mapper.Mapper
import stations.service.StationsService
import app.station2.Station
import stations2.StationSearchFetcher

class StationRepository(
    private val stationsService: StationsService,
    private val errorMapper: Mapper<ProfileException, Throwable>,
    private val stationMapper: Mapper<List<Station>, SearchResponse>
) : StationSearchFetcher {

    /**
     * Any error from the search or from the mapping step is replaced by the error mapper's result.
     */
    override fun get(argument: List<String>): Single<List<Station>> {
        return stationsService.search(argument)
            .map { responses -> mapToStations(responses) }
            .onErrorResumeNext { t -> Single.error(errorMapper.map(t)) }
    }

    /**
     * Keeps response order; a null mapping adds no stations.
     */
    private fun mapToStations(stationModels: List<SearchResponse>): List<Station> {
        val stations = mutableListOf<Station>()
        stationModels.forEach { searchResponse ->
            stations.addAll(stationMapper.map(searchResponse).orEmpty())
        }
        return stations
    }
}
