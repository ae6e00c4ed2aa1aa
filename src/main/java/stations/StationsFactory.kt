package stations

import android.content.Context
import app.cache.CountryCache
import app.cache.LanguageCache
import app.local.StationsLocalSource
import content.ContentRepository
import content.CountryRepository
import stations.service.StationsService

/**
 * The station and feature repositories: each serves what the local Room store holds and refreshes it from
 * the station-search service. Both share one database; each call builds a new cache over it.
 */
class StationsFactory(stationsService: StationsService, context: Context) {

    private val remote = stations2.StationsFactory(stationsService)

    private val local = StationsLocalSource(context.applicationContext)

    fun contentRepository(): ContentRepository = LanguageCache(local.features(), remote.createStationList())

    fun countryRepository(): CountryRepository = CountryCache(local.stations(), remote.createStationSearch())
}
