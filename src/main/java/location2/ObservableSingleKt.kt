/*
 * Takes the first item, and an empty stream ends in a NoSuchElementException error.
 */
package location2

import io.reactivex.Single
import io.reactivex.Observable

private fun <T> Observable<T>.takeFirstOrError(): Single<T> = take(1).singleOrError()

fun <T> Observable<T>.toSingle(): Single<T> = takeFirstOrError()
