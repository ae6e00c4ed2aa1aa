/*
 * Turns a Single's value or error into a ResultWrapper, so the stream never errors.
 */
package result2

import io.reactivex.Single

fun <T> Single<T>.toResultWrapper(): Single<ResultWrapper<T>> {
    return map { ResultWrapper<T>(data = it) }
        .onErrorReturn { ResultWrapper<T>(error = it) }
}
