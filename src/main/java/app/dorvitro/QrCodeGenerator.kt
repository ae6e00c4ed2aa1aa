/*
 * Renders a QrCodeModel as a QR code bitmap and can stamp the app logo into its center.
 * encodeQrCode serializes the model to JSON with Jackson, encodes it with ZXing at high error
 * correction and paints each module black or white. overlayLogo then draws onto that same bitmap
 * in place.
 */
package app.dorvitro

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.extensions.scaleForDensity
import com.dorronex.business.ralrorio.domain.model.QrCodeModel
import com.fasterxml.jackson.databind.ObjectMapper
import resources.SharedDrawables

class QrCodeGenerator(
    private val context: Context,
    private val objectMapper: ObjectMapper,
    private val qrCodeWriter: com.google.zxing.qrcode.QRCodeWriter,
) {
    fun overlayLogo(qrCodeBitmap: Bitmap) {
        val scaledLogoSize = 100.scaleForDensity(context).toInt()

        val logoBitmap =
            ContextCompat.getDrawable(context, SharedDrawables.logo)
                ?.toBitmap(
                    width = scaledLogoSize,
                    height = scaledLogoSize,
                    config = Bitmap.Config.ARGB_8888,
                )!!

        // For a 400-pixel code and a 100-pixel logo, the offset is (400 - 100) / 2 = 150 on each
        // axis, which centers the logo.
        val centerX = (qrCodeBitmap.width - logoBitmap.width) / 2f
        val centerY = (qrCodeBitmap.height - logoBitmap.height) / 2f

        // Canvas draws straight into the passed bitmap, which must be mutable; bitmaps returned by
        // encodeQrCode are.
        Canvas(qrCodeBitmap).apply {
            drawBitmap(
                logoBitmap,
                centerX,
                centerY,
                Paint(Paint.ANTI_ALIAS_FLAG),
            )
        }
    }

    fun encodeQrCode(qrCodeModel: QrCodeModel): Bitmap {
        val hints = HashMap<com.google.zxing.EncodeHintType, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel>()
        // Level H keeps the code readable with roughly 30% of its codewords damaged, which leaves
        // room for the logo drawn over the center.
        hints[com.google.zxing.EncodeHintType.ERROR_CORRECTION] = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H

        // 8 * 50 = 400 before scaleForDensity adjusts it; the result is the requested width and
        // height.
        val scaledSize = (defaultScale * 50).scaleForDensity(context).toInt()

        val contents: String = objectMapper.writeValueAsString(qrCodeModel)

        val bitMatrix: com.google.zxing.common.BitMatrix =
            qrCodeWriter.encode(contents, com.google.zxing.BarcodeFormat.QR_CODE, scaledSize, scaledSize, hints)

        val width = bitMatrix.width
        val height = bitMatrix.height
        val qrCodeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        for (x in 0 until width) {
            for (y in 0 until height) {
                qrCodeBitmap.setPixel(
                    x,
                    y,
                    if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                )
            }
        }

        return qrCodeBitmap
    }

    companion object {
        const val defaultScale = 8
    }
}
