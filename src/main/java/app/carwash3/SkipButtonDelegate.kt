package app.carwash3

import androidx.annotation.MenuRes
import com.circlek.business.R

/** The car wash screen's menu: help, cancel the wash, skip the step. */
object SkipButtonDelegate {
    @MenuRes val carWashMenu: Int = R.menu.car_wash
}
