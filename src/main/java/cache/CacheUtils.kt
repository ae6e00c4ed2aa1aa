package cache

import android.content.Context

/**
 * The app's cached files: clear empties the context's cache directory, which holds only what can be
 * fetched or built again.
 */
object CacheUtils {

    fun clear(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
