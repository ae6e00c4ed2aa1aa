/*
 * Converts a search response into stations. It first builds a map from feature code to priority
 * using all the feature groups, then maps each station with StationMapper using that map. Stations
 * the mapper rejects are dropped.
 */
package stations.search

import app.extensions.allNotNull
import app.station2.Station
import com.dorronex.stations.remote.api.models.search.SearchResponse
import mapper.Mapper

class SearchResponseMapper : Mapper<List<Station>, SearchResponse>() {

    private fun hasFeatureAndStations(from: SearchResponse): Boolean =
            allNotNull(from.featureGroups, from.stations)

    override fun map(from: SearchResponse): List<Station> {
        // If either list is null, the result is empty, which makes the !! below non-null.
        if (!hasFeatureAndStations(from)) {
            return emptyList()
        }
        val featurePrioritys = mutableMapOf<Int, Int>()
        val featureCodes = from.featureGroups!!
                .flatMap { l ->
                    l.featureCodes ?: emptyList()
                }
        // Entries missing a code or a priority are skipped; for a duplicate code the later
        // priority wins, e.g. (3,5) then (3,1) gives 3→1.
        featureCodes
                .forEach {
                    if (it.featureCode != null && it.priority != null) {
                        featurePrioritys[it.featureCode!!] = it.priority!!
                    }
                }
        // toMap gives the mapper a read-only copy of the priorities.
        val mapper = StationMapper(featurePrioritys.toMap())
        val stations = from.stations!!.mapNotNull { mapper.map(it) }
        return stations
    }

}
