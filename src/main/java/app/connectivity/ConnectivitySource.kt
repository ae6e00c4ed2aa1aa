/*
 * Defines the two Boolean streams that ConnectivityMonitor combines.
 */
package app.connectivity

import io.reactivex.Observable

interface ConnectivitySource {

    fun observeInternet(): Observable<Boolean>
    fun observeNetwork(): Observable<Boolean>

}
