package app.carwash3

import androidx.annotation.FontRes
import com.circlek.business.R

/** Fonts of the car wash screen. */
object CarWashFonts {
    @FontRes val semiBold: Int = R.font.ck_font_medium
}
