/*
 * Rewrites an android.resource URI of the form package/type/name into package/id by looking up the
 * name in that package's resources; other URIs give null.
 */
package app.loader

import android.content.ContentResolver
import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

internal class ResourceUriLoader : ModelLoader<Uri, Uri> {

    override fun convert(data: Uri, options: Options): Uri? {
        return if (isAndroidResourceUri(data))
            // The authority names the package whose resources are searched. getIdentifier takes
            // the name from the second segment and the type from the first, so /drawable/icon
            // looks up icon as a drawable. A zero id fails the check with IllegalStateException.
            data.authority.orEmpty().let { authority ->
                options.context.packageManager.getResourcesForApplication(authority).getIdentifier(
                    data.pathSegments[1],
                    data.pathSegments[0],
                    authority,
                ).let { resId ->
                    check(resId != 0) { "Invalid android.resource URI: $data" }
                    "$SCHEME_ANDROID_RESOURCE://$authority/$resId".toUri()
                }
            }
        else null
    }

    // Internal Logic ----------------------------------------------------------------------------

    private fun isAndroidResourceUri(data: Uri): Boolean {
        return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
            && data.authority?.isNotBlank() == true
            && data.pathSegments.size == 2
    }
}
