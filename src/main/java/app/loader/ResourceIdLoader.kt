/*
 * Turns a numeric resource id into an android.resource URI under the app's own package name, and
 * gives null when no resource has that id.
 */
package app.loader

import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.net.toUri
import coil.request.Options

internal class ResourceIdLoader : ModelLoader<Any, Uri> {

    override fun convert(data: Any, options: Options): Uri? {
        // Data that is not a Number throws ClassCastException, and a Long or Double is narrowed by
        // toInt.
        return toResourceUri(data = (data as Number).toInt(), options = options)
    }

    fun toResourceUri(@DrawableRes data: Int, options: Options): Uri? {
        return if (isValidResourceId(data, options.context))
            "$SCHEME_ANDROID_RESOURCE://${options.context.packageName}/$data".toUri()
        else null
    }

    // Internal Logic ----------------------------------------------------------------------------

    private fun isValidResourceId(@DrawableRes data: Int, context: Context): Boolean {
        return try {
            // An unknown id throws NotFoundException, which is turned into false.
            context.resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
