package app.carwash3

import androidx.annotation.LayoutRes
import com.circlek.business.R

/** Layouts of the car wash screens. */
object LayoutIds2 {
    @LayoutRes val activityHelp: Int = R.layout.activity_help
}
