package domain.usecase

import io.reactivex.observers.DisposableSingleObserver

/**
 * Default observer for SingleUseCase.execute(); the result and any error are discarded.
 */
open class EmptySingleObserver <T: Any> : DisposableSingleObserver<T>() {

    override fun onSuccess(result: T) {
        // no-op by default
    }

    override fun onError(throwable: Throwable) {
        // no-op by default
    }
}
