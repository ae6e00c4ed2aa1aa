/*
 * Contract for a suspending Bitmap transformation toward a Coil Size, identified by a cache key.
 */
package app.image2

import android.graphics.Bitmap
import coil.size.Size

interface ImageTransform {
    val cacheKey: String
    suspend fun transform(input: Bitmap, size: Size): Bitmap
}
