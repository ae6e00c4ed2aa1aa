package app.station3

import io.reactivex.Observable
import stand.Stand

/**
 * Each emission carries a whole list of stands, not single stands.
 */
interface StationService {
    /**
     * Returns the stands of the station with the given id.
     */
    fun getStationSummaries(stationId: Long): Observable<List<Stand>>
}
