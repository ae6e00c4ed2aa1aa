/*
 * Holds the view ids of the car wash toolbar, its menu items and the summary's wash-type row.
 */
package app.carwash3

import androidx.annotation.IdRes
import com.circlek.business.R

/** View ids of the car wash screens. */
object LayoutIds {
    @IdRes val toolbar: Int = R.id.toolbar
    @IdRes val toolbarTitle: Int = R.id.toolbar_title
    @IdRes val menuHelp: Int = R.id.car_wash_menu_help
    @IdRes val menuCancelWash: Int = R.id.car_wash_menu_cancel_wash
    @IdRes val menuSkip: Int = R.id.car_wash_menu_skip
    @JvmField @IdRes val title: Int = R.id.summary_wash_type_title
    @JvmField @IdRes val firstOption: Int = R.id.summary_wash_type_first_option
    @JvmField @IdRes val spacer: Int = R.id.summary_wash_type_spacer
    @JvmField @IdRes val secondOption: Int = R.id.summary_wash_type_second_option
}
