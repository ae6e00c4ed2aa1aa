/*
 * Supplies one LocationState per subscription, as a Single.
 */
package app.location3

import io.reactivex.Single

interface LocationStateProvider {

    fun observeLocationState(): Single<LocationState>
}
