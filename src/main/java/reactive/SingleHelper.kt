package reactive

import io.reactivex.Single

/**
 * Builds finished Singles: success emits the value, failure emits the error.
 */
object SingleHelper {
    fun <T> success(value: T): Single<T> = Single.just(value)

    fun <T> failure(error: Throwable): Single<T> = Single.error(error)
}
