/*
 * Calls the features endpoint for a language code, then maps the list through listMapper using
 * featureMapper as the per-item mapper. Any failure, from the call or the mapping, is replaced by
 * NetworkErrorMapper's mapping of it.
 */
package stations.list

import codes.StatusCode
import io.reactivex.Single
import stations.mapping.StationListMapper
import stations.mapping.StatusCodeMapper
import stations.search.NetworkErrorMapper
import stations.service.StationsService
import stations2.StationListFetcher

/**
 * Fetches the station features in a language; failures arrive mapped like the station search's.
 */
class StationListFetcherImpl(
    private val stationsService: StationsService,
    private val featureMapper: StatusCodeMapper,
    private val listMapper: StationListMapper
) : StationListFetcher {

    /**
     * Built here, not injected: one mapper per fetcher.
     */
    private val errorMapper = NetworkErrorMapper()

    override fun get(argument: String): Single<List<StatusCode>> {
        // Example: argument "en" requests stations/features/en; features lacking a code, text or
        // image are dropped.
        return stationsService.features(argument)
            .map { features -> listMapper.map(features to featureMapper) }
            .onErrorResumeNext { t: Throwable -> Single.error(errorMapper.map(t)) }
    }
}
