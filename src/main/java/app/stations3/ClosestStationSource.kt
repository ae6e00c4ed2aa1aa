/*
 * Supplies the closest station as a single asynchronous result.
 */
package app.stations3

import io.reactivex.Single

interface ClosestStationSource {
    fun closestStation(): Single<ClosestStation>
}
