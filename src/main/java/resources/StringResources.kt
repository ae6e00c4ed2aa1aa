package resources

import com.circlek.business.R

/** String ids shared by dialogs and toasts across the screens. */
object StringResources {
    val positiveButton: Int = R.string.dialog_button_ok
    val negativeButton: Int = R.string.dialog_button_cancel
    val noActivityFound: Int = R.string.no_activity_found
    val maps_app_missing_error: Int = R.string.maps_app_missing_error
    val invalid_point_of_interest_error: Int = R.string.invalid_point_of_interest_error
}
