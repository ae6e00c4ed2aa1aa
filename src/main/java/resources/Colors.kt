package resources

import androidx.annotation.ColorRes
import com.circlek.business.R

/** Colours of the profile screen. */
object Colors {
    @ColorRes val accent: Int = R.color.profile_accent
}
