/*
 * Keys a file by its path, optionally followed by ':' and its last-modified time, so a changed
 * file gets a new key.
 */
package app.cachekey

import coil.request.Options
import java.io.File

internal class FileKeyFactory(private val addLastModifiedToFileCacheKey: Boolean) : CacheKeyFactory<File> {

    override fun buildKey(data: File, options: Options) = if (addLastModifiedToFileCacheKey) {
        data.path + ":" + data.lastModified()
    } else {
        data.path
    }
}
