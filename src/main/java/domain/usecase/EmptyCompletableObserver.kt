package domain.usecase

import cp.a_2

/**
 * Default observer for CompletableUseCase.execute(); completion and errors are both ignored.
 */
open class EmptyCompletableObserver : a_2() {

    override fun onComplete() {
        // no-op by default
    }

    override fun onError(e: Throwable) {
        // no-op by default
    }
}
