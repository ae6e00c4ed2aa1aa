package domain.usecase

import cp.b_2

/**
 * Default observer for SingleUseCase.execute(); the result and any error are discarded.
 */
open class EmptySingleObserver <T: Any> : b_2<T>() {

    override fun a(result: T) {
        // no-op by default
    }

    override fun onError(throwable: Throwable) {
        // no-op by default
    }
}
