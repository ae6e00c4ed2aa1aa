/*
 * Caches station lists per set of country codes on top of BaseCache, serving CountryRepository by
 * mapping observeCountries to observe and saveCountries to refresh.
 */
package app.cache

import app.repository.BatchStore
import app.station2.Station
import content.CountryRepository
import content.Resource
import io.reactivex.Observable
import stations2.StationSearchFetcher

class CountryCache(
    localDataSource: BatchStore,
    remoteDataSource: StationSearchFetcher
) : BaseCache<List<String>, List<Station>>(localDataSource, remoteDataSource), CountryRepository {

    override fun observeCountries(countries: List<String>): Observable<Resource<List<Station>>> {
        return observe(countries)
    }

    override fun saveCountries(countries: List<String>) {
        refresh(countries)
    }

    /**
     * Sorting makes order irrelevant: ["se","de"] and ["de","se"] both give "de,se" and share one
     * subject.
     */
    override fun keyOf(argument: List<String>): String {
        return argument.sorted().joinToString(",")
    }

    /**
     * Two nulls match, a single null does not; otherwise containment both ways treats reordered
     * lists as equal.
     */
    override fun sameContent(data1: List<Station>?, data2: List<Station>?): Boolean {
        return when {
            data1 == null -> data2 == null
            data2 == null -> false
            else -> data1.containsAll(data2) && data2.containsAll(data1)
        }
    }

}
