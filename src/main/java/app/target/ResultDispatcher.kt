package app.target

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition

/**
 * Dispatcher that uses callback as target.
 */
class ResultDispatcher(
        private val target: DrawableTarget,
        private val result: ImageResult
) : Transition {

    override fun transition() {
        // Any other ImageResult subtype reaches neither callback.
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    class Factory : Transition.Factory {
        override fun create(target: DrawableTarget, result: ImageResult): Transition = ResultDispatcher(target, result)

        /**
         * Factory holds no state, so all instances compare equal and share one hash code.
         */
        override fun equals(other: Any?): Boolean = other is Factory

        override fun hashCode(): Int = Factory::class.java.hashCode()
    }
}
