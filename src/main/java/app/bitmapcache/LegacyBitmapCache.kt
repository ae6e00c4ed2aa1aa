/*
 * Declares the same cache contract as BitmapCache, except that put takes no size in bytes.
 */
package app.bitmapcache

import android.graphics.Bitmap

import coil.memory.MemoryCache.Value as CachedBitmap
import coil.memory.MemoryCache.Key

interface LegacyBitmapCache {
  fun trimMemory(level: Int)
  operator fun get(key: Key): CachedBitmap?
  fun put(key: Key, bitmap: Bitmap, extras: Map<String, Any>)
}
