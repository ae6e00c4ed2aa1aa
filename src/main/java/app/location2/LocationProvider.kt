/*
 * Location source contract: one fix as a Single, or continuing fixes as an Observable.
 */
package app.location2

import io.reactivex.Observable
import io.reactivex.Single

interface LocationProvider {
    fun getCurrentLocation(): Single<CurrentLocation>

    fun observeCurrentLocation(): Observable<CurrentLocation>
}
