/*
 * Contract for a marker resource stream and a refresh trigger.
 */
package stations

import content.Resource
import io.reactivex.Observable
import markers.Marker

interface MarkerRepository {

    fun markers(): Observable<Resource<List<Marker>>>
    fun refresh()
}
