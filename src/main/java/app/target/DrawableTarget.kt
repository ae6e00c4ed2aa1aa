package app.target

import android.graphics.drawable.Drawable
import app.image.ImageCallback

/**
 *  Target that exposes its current drawable to the dispatcher.
 */
interface DrawableTarget : ImageCallback {
    /**
     * DrawableResultDispatcher reads this to pass the current drawable alongside the result.
     */
    fun getDrawable(): Drawable
}
