package app.image2

import android.graphics.Bitmap
import size.ImageSize

interface ImageTransform {
    /**
     * Key for this transform's output in a cache.
     */
    val cacheKey: String
    suspend fun transform(input: Bitmap, size: ImageSize): Bitmap
}
