package app.carwash3

import androidx.annotation.DrawableRes
import com.circlek.business.R

/** Navigation icons of the car wash screen's toolbar. */
object CarWashDrawables {
    @DrawableRes val backIcon: Int = R.drawable.ic_arrow_back
    @DrawableRes val closeIcon: Int = R.drawable.ic_car_wash_close
}
