/*
 * Declares a bitmap memory cache that can be trimmed by memory level, looked up by key, and filled
 * with sized entries.
 */
package app.bitmapcache

import android.graphics.Bitmap

import coil.memory.MemoryCache.Value as CachedBitmap
import coil.memory.MemoryCache.Key

interface BitmapCache {
  fun trimMemory(level: Int)
  operator fun get(key: Key): CachedBitmap?
  fun put(key: Key, bitmap: Bitmap, extras: Map<String, Any>, sizeInBytes: Int)
}
