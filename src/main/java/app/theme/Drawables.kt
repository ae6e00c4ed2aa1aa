/*
 * Each val holds a generated R.drawable id, not an image; @DrawableRes lets lint flag it where
 * another resource type is expected, and the drawable itself is loaded through a Context when
 * shown.
 */
package app.theme

import androidx.annotation.DrawableRes
import com.circlek.business.R

/** Drawable resources of the QR-code payment screens. */
object Drawables {
    @DrawableRes val errorIcon: Int = R.drawable.qr_payment_error_icon
    @DrawableRes val failed_payment: Int = R.drawable.qr_payment_failed_payment
    @DrawableRes val miroTec: Int = R.drawable.qr_payment_miro_tec
    @DrawableRes val paymentImage: Int = R.drawable.qr_payment_payment_image
    @DrawableRes val paymentSuccess: Int = R.drawable.qr_payment_payment_success
    @DrawableRes val successImage: Int = R.drawable.qr_payment_success_image
}
