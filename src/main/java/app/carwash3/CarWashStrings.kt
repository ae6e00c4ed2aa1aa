/*
 * Holds the four string ids of the car wash cancel dialog: the title, the content, and the yes and
 * no buttons.
 */
package app.carwash3

import androidx.annotation.StringRes
import com.circlek.business.R

/** Texts of the car wash's cancel dialog. */
object CarWashStrings {
    @StringRes val CANCEL_DIALOG_TITLE: Int = R.string.car_wash_cancel_dialog_title
    @StringRes val CANCEL_DIALOG_CONTENT: Int = R.string.car_wash_cancel_dialog_content
    @StringRes val CANCEL_DIALOG_YES: Int = R.string.car_wash_cancel_dialog_yes
    @StringRes val CANCEL_DIALOG_NO: Int = R.string.car_wash_cancel_dialog_no
}
