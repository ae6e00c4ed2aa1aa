package domain.usecase

import io.reactivex.observers.DisposableCompletableObserver

/**
 * Default observer for CompletableUseCase.execute(); completion and errors are both ignored.
 */
open class EmptyCompletableObserver : DisposableCompletableObserver() {

    override fun onComplete() {
        // no-op by default
    }

    override fun onError(e: Throwable) {
        // no-op by default
    }
}
