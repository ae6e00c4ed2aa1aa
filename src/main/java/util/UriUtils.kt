package util

import android.content.ContentResolver
import android.net.Uri

/**
 * Checks on URIs that name local files.
 */
object UriUtils {

    private const val ASSET_ROOT = "android_asset"

    /**
     * True for file:///android_asset/... URIs, which name files packed in the app's assets rather
     * than files on disk.
     */
    fun isAssetUri(uri: Uri): Boolean =
        uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == ASSET_ROOT

    /**
     * The URI's path when it names something below the root, else null (no path, or "/" alone).
     */
    fun getFilePath(uri: Uri): String? = uri.path?.takeIf { uri.pathSegments.isNotEmpty() }
}
