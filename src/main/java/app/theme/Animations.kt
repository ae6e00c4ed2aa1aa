package app.theme

import androidx.annotation.RawRes
import com.circlek.business.R

/** Lottie animations of the QR-code payment screens. */
object Animations {
    @RawRes val basketProcessingAnimation: Int = R.raw.qr_payment_basket_processing
}
