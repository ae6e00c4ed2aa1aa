package resources

import androidx.annotation.DrawableRes
import com.circlek.business.R

/** Drawable ids shared across the screens. */
object SharedDrawables {
    @DrawableRes val logo: Int = R.drawable.shared_logo
}
