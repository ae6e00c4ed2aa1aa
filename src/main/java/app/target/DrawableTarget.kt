package app.target

import android.graphics.drawable.Drawable
import app.image.a_2

/**
 *  Target that exposes its current drawable to the dispatcher.
 */
interface DrawableTarget : a_2 {
    /**
     * DrawableResultDispatcher reads this to pass the current drawable alongside the result.
     */
    fun getDrawable(): Drawable
}
