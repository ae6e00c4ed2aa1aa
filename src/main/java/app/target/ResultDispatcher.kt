/*
 * Passes a Coil ImageResult straight to a DrawableTarget without a crossfade, sending a success's
 * drawable to onSuccess and an error's drawable to onError. The Factory wraps Coil's
 * TransitionTarget as a DrawableTarget, so Coil's own target gets these callbacks.
 */
package app.target

import android.graphics.drawable.Drawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.TransitionTarget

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
        /**
         * Lets a caller that already holds a DrawableTarget build the dispatcher without the
         * adapter.
         */
        fun create(target: DrawableTarget, result: ImageResult): Transition = ResultDispatcher(target, result)

        /**
         * Coil hands in its own target; its callbacks receive the result as a DrawableTarget's would.
         */
        override fun create(target: TransitionTarget, result: ImageResult): Transition =
            create(object : DrawableTarget {
                // Throws IllegalStateException when the target shows no drawable, although
                // transition never calls getDrawable.
                override fun getDrawable(): Drawable = checkNotNull(target.drawable) { "The target shows no drawable" }
                override fun onStart(placeholder: Drawable?) = target.onStart(placeholder)
                override fun onError(error: Drawable?) = target.onError(error)
                override fun onSuccess(result: Drawable) = target.onSuccess(result)
            }, result)

        /**
         * Factory holds no state, so all its instances compare equal and share one hashCode.
         */
        override fun equals(other: Any?): Boolean = other is Factory

        override fun hashCode(): Int = Factory::class.java.hashCode()
    }
}
