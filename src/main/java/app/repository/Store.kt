/*
 * Generic reactive store: read through index syntax as an Observable, write as a Completable.
 */
package app.repository

import io.reactivex.Completable
import io.reactivex.Observable

interface Store<in Arg, Out> {
    operator fun get(argument: Arg): Observable<Out>
    fun set(argument: Arg, data: Out): Completable
}
