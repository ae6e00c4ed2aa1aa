package app.loader

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import coil.request.Options
import util.UriUtils

internal class FileUriLoader : ModelLoader<Uri, File> {

    /**
     * Gives null unless the URI is an absolute local file path. A file URI gives its decoded path,
     * so File receives a path rather than a URI string.
     */
    override fun convert(data: Uri, options: Options): File? {
        return if (isLocalFileUri(data))
            File(if (data.scheme == ContentResolver.SCHEME_FILE) data.path!! else data.toString())
        else null
    }

    // Internal Logic ----------------------------------------------------------------------------

    private fun isLocalFileUri(data: Uri): Boolean {
        // All four must hold: not an asset URI, no scheme or file scheme, an absolute path, and a
        // path UriUtils can resolve.
        return !UriUtils.isAssetUri(data)
            && (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE)
            && (data.path ?: "").startsWith('/')
            && UriUtils.getFilePath(data) != null
    }
}
