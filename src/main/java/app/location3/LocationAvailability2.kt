/*
 * Declares how callers check, watch and re-trigger location availability as booleans.
 */
package app.location3

import io.reactivex.Single
import io.reactivex.Observable

interface LocationAvailability2 {

    fun observeAvailability(): Single<Boolean>

    fun observeAvailabilityChanges(): Observable<Boolean>

    fun recheck()
}
