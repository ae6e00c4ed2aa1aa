package app.observer

import io.reactivex.observers.DisposableSingleObserver

/**
 * The observer that the sign-up view models hand to their single use cases: the result arrives in
 * onNext, a failure in onError (ignored unless overridden).
 */
abstract class BaseObserver<T : Any> : DisposableSingleObserver<T>() {

    override fun onSuccess(t: T) = onNext(t)

    protected open fun onNext(action: T) = Unit

    override fun onError(error: Throwable) = Unit
}
