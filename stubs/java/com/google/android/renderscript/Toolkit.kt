// Stand-in for the RenderScript Toolkit, which no registry here serves: the members this app calls, written from its callers.
package com.google.android.renderscript

import android.graphics.Bitmap
import kotlin.math.exp

object Toolkit {
    /**
     * Returns a new ARGB_8888 bitmap: [inputBitmap] blurred with a Gaussian of the given [radius] (1 to 25 pixels),
     * run across rows then columns, with edge pixels repeated past the border and colours weighted by alpha.
     */
    fun blur(inputBitmap: Bitmap, radius: Int): Bitmap {
        require(radius in 1..25) { "radius must be between 1 and 25, was $radius" }
        val width = inputBitmap.width
        val height = inputBitmap.height
        val pixels = IntArray(width * height)
        inputBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        val sigma = radius / 2.0
        val weights = DoubleArray(2 * radius + 1) { exp(-(it - radius) * (it - radius) / (2 * sigma * sigma)) }
        val total = weights.sum()
        for (i in weights.indices) weights[i] /= total

        val rows = pass(pixels, width, height, weights, radius, stepX = 1)
        val result = pass(rows, width, height, weights, radius, stepX = 0)

        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        output.setPixels(result, 0, width, 0, 0, width, height)
        return output
    }

    /** One 1-D pass along rows (stepX = 1) or columns (stepX = 0). */
    private fun pass(src: IntArray, width: Int, height: Int, weights: DoubleArray, radius: Int, stepX: Int): IntArray {
        val out = IntArray(src.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                var a = 0.0
                var r = 0.0
                var g = 0.0
                var b = 0.0
                for (k in -radius..radius) {
                    val sx = if (stepX == 1) (x + k).coerceIn(0, width - 1) else x
                    val sy = if (stepX == 1) y else (y + k).coerceIn(0, height - 1)
                    val p = src[sy * width + sx]
                    val w = weights[k + radius]
                    val alpha = (p ushr 24) * w
                    a += alpha
                    r += ((p shr 16) and 0xFF) * alpha
                    g += ((p shr 8) and 0xFF) * alpha
                    b += (p and 0xFF) * alpha
                }
                out[y * width + x] = if (a <= 0.0) 0 else
                    (channel(a) shl 24) or (channel(r / a) shl 16) or (channel(g / a) shl 8) or channel(b / a)
            }
        }
        return out
    }

    private fun channel(value: Double): Int = (value + 0.5).toInt().coerceIn(0, 255)
}
