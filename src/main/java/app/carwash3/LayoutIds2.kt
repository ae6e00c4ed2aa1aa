/*
 * Holds the layout ids of the car wash help screen, the purchase activity, the summary and its
 * rows.
 */
package app.carwash3

import androidx.annotation.LayoutRes
import com.circlek.business.R

/** Layouts of the car wash screens. */
object LayoutIds2 {
    @LayoutRes val activityHelp: Int = R.layout.activity_help
    @JvmField @LayoutRes val ACTIVITY_CARWASH_PURCHASE: Int = R.layout.car_wash_activity
    @JvmField @LayoutRes val FRAGMENT_CARWASH_SUMMARY: Int = R.layout.carwash_summary
    @JvmField @LayoutRes val SUMMARY_ITEM: Int = R.layout.summary_item
    @JvmField @LayoutRes val SUMMARY_PROGRAM_ITEM: Int = R.layout.summary_program_item
    @JvmField @LayoutRes val SUMMARY_WASH_TYPE_ITEM: Int = R.layout.summary_wash_type_item
}
