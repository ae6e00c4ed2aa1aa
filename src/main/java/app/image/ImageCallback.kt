package app.image

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

/**
 * Callback interface for observing the states of an image request.
 */
interface ImageCallback {

    /** Called before the request starts. */
    @MainThread
    fun onStart(placeholder: Drawable?) {}

    /** Called if the request fails. */
    @MainThread
    fun onError(error: Drawable?) {}

    /** Called if the request completes successfully. */
    @MainThread
    fun onSuccess(result: Drawable) {}
}
