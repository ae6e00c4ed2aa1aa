/*
 * Keeps bitmaps only through weak references, so the cache never stops a bitmap from being garbage
 * collected, and groups several bitmaps under one key. put and get both count calls, and every
 * eleventh call sweeps out entries whose bitmaps are gone; memory-pressure callbacks can force the
 * same sweep.
 */
package app.bitmapcache

import android.content.ComponentCallbacks2
import android.graphics.Bitmap

import androidx.annotation.VisibleForTesting

import coil.memory.MemoryCache.Value as CachedBitmap
import coil.memory.MemoryCache.Key

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Holds bitmaps through weak references; the entries of a key are kept in descending size order.
 */
class WeakBitmapCache : BitmapCache {

  /**
   * Each list is ordered from largest to smallest byteCount, so the first live entry is the
   * largest bitmap still held for that key.
   */
  private val cacheMap = LinkedHashMap<Key, ArrayList<BitmapEntry>>()
  /**
   * Counts get and put calls since the last sweep; evictCollected resets it.
   */
  private var putCount: Int = 0

  /**
   * The post-increment compares the old value, so the sweep runs on the eleventh call after a
   * reset, not the tenth.
   */
  private fun trimIfNeeded() {
    if (putCount++ >= 10) {
      evictCollected()
    }
  }

  @Synchronized
  override fun trimMemory(level: Int) {
    // Sweeps for running-low and more severe levels, but not for the level sent when the UI is
    // merely hidden.
    if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
      && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      evictCollected()
    }
  }

  @Synchronized
  override operator fun get(key: Key): CachedBitmap? {
    val entries = cacheMap[key] ?: return null
    // Skips entries whose bitmap has already been collected, so a key can return null even though
    // its list is not empty.
    return entries
      .asSequence()
      .map { e -> e.bitmapRef.get()?.let { b -> CachedBitmap(b, e.extras) } }
      .filterNotNull()
      .firstOrNull()
      .also { trimIfNeeded() }
  }

  @Synchronized
  override fun put(key: Key, bitmap: Bitmap, extras: Map<String, Any>, sizeInBytes: Int) {
    cacheMap
      .getOrPut(key) { ArrayList() }
      .also { list ->
        val bHashCode = System.identityHashCode(bitmap)
        val newEntry = BitmapEntry(bHashCode, WeakReference(bitmap), extras, sizeInBytes)
        // insert bitmap in correct position
        for (i in 0 until list.size) {
          // Walks past larger entries; for sizes [300, 200, 100], a 250-byte bitmap stops at index
          // 1 and becomes [300, 250, 200, 100].
          if (sizeInBytes < list[i].byteCount) {
            continue
          }
          // The identity hash is a cheap pre-check; only a true reference match replaces the entry
          // at that slot, otherwise the new entry is inserted before it.
          if (list[i].identityHash != bHashCode
            || list[i].bitmapRef.get() !== bitmap) {
            list.add(i, newEntry)
          } else {
            list[i] = newEntry
          }
          // Leaves only the first also block, so trimIfNeeded below still runs after an insert.
          return@also
        }
        // Reached when every existing entry is larger, so the new bitmap goes to the end.
        list.add(newEntry)
      }.also {
        trimIfNeeded()
      }
  }

  @VisibleForTesting
  fun evictCollected() {
    val iter = cacheMap.values.iterator()
    while (iter.hasNext()) {
      val list = iter.next()
      // For [null, b, null], the first removal sets p to 1, then b is checked at index 0 and the
      // last entry is removed at index 1.
      if (list.size > 1) {
        val size = list.size
        var i = 0
        var p = 0
        // p counts the entries already removed, which shifts the remaining indices
        while (i < size) {
          if (list[i - p].bitmapRef.get() == null) {
            list.removeAt(i - p)
            p++
          }
          i++
        }
        if (list.isEmpty()) {
          iter.remove()
        }
      } else if (list.firstOrNull()?.bitmapRef?.get() == null) {
        iter.remove()
      }
    }
    putCount = 0
  }

  /**
   * Stores the identity hash so put can reject a mismatch without dereferencing the weak
   * reference.
   */
  @VisibleForTesting
  class BitmapEntry(
    val identityHash: Int,
    val bitmapRef: WeakReference<Bitmap>,
    val extras: Map<String, Any>,
    val byteCount: Int)

  companion object
}
