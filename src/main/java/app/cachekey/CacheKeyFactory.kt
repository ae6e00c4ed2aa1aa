package app.cachekey

import coil.request.Options

/**
 * Converts data into a string to use as a cache key.
 */
interface CacheKeyFactory<T : Any> {
    /**
     * Inputs that yield different results must yield different keys.
     */
    fun buildKey(data: T, options: Options): String
}
