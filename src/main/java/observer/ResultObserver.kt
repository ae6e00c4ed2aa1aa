package observer

import io.reactivex.observers.DisposableSingleObserver

/**
 * A use case's single result, delivered to onResult.
 */
abstract class ResultObserver<T : Any> : DisposableSingleObserver<T>() {
    abstract fun onResult(result: T)

    override fun onSuccess(t: T) = onResult(t)
}
