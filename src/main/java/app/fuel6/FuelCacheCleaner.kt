/*
 * Clears cached data for the given context through CacheUtils.clear.
 */
package app.fuel6

import android.content.Context
import cache.CacheUtils

class FuelCacheCleaner(
    private val context: Context
) {

    fun clearCache() {
        CacheUtils.clear(context)
    }
}
