package app.rx

import io.reactivex.Single

/**
 * A Single that fails at once with the given error.
 */
fun <T> singleError(error: Throwable): Single<T> = Single.error(error)
