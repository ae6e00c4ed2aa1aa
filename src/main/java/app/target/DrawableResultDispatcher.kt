package app.target

import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition

/**
 *  Dispatcher that combines the target's current drawable with the result's drawable.
 */
class DrawableResultDispatcher(
    private val target: DrawableTarget,
    private val result: ImageResult
) : Transition {

    var sampleSize = CrossfadeDrawable.DEFAULT_DURATION
        private set

    private var fromCache: Boolean = false

    val isFromCache: Boolean
        get() = fromCache

    override fun transition() {

        // The fifth argument is false only for a SuccessResult result whose isPlaceholderCached is true.
        val request = CrossfadeDrawable(target.getDrawable(),
                result.drawable, result.request.scale,
                sampleSize,
                !(result.let { it is SuccessResult && it.isPlaceholderCached }),
                fromCache)
        // A result that is neither SuccessResult nor ErrorResult is not dispatched.
        when (result) {
            is SuccessResult -> target.onSuccess(request)
            is ErrorResult -> target.onError(request)
        }
    }
}
