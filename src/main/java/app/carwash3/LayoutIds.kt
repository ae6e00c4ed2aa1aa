package app.carwash3

import androidx.annotation.IdRes
import com.circlek.business.R

/** View ids of the car wash screens. */
object LayoutIds {
    @IdRes val toolbar: Int = R.id.toolbar
    @IdRes val toolbarTitle: Int = R.id.toolbar_title
}
