package resources

import androidx.annotation.DrawableRes
import com.circlek.business.R

/** Drawables of the car wash screens. */
object CarWashDrawables {
    @DrawableRes val navigationIcon: Int = R.drawable.ic_arrow_back
}
