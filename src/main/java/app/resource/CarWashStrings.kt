/*
 * Names the string resource ids of the car wash screens in one Kotlin object. Each property is an
 * Int read from R.string when the object is first used and marked @StringRes for lint's
 * resource-type checks. Java code sees most of them through CarWashStrings.INSTANCE and a getter.
 * The six @JvmField info entries are instead plain static fields of the class.
 */
package app.resource

import androidx.annotation.StringRes
import com.circlek.business.R

/** String resources of the car-wash screens and dialogs. */
object CarWashStrings {
    /**
     * Most names are their resource name after the car_wash_ prefix, in camel case; for example,
     * readyThirdItem reads car_wash_ready_third_item. carwash_info_get_out and
     * wash_in_progress_message keep snake case, and they read car_wash_carwash_info_get_out and
     * car_wash_wash_in_progress_message.
     */
    @StringRes val actionRes: Int = R.string.car_wash_action_res
    @StringRes val authorizationFailedMessage: Int = R.string.car_wash_authorization_failed_message
    @StringRes val authorizationFailedTitle: Int = R.string.car_wash_authorization_failed_title
    @StringRes val busyThirdItem: Int = R.string.car_wash_busy_third_item
    @StringRes val cancelWashTitle: Int = R.string.car_wash_cancel_wash_title
    @StringRes val carwash_info_get_out: Int = R.string.car_wash_carwash_info_get_out
    @StringRes val chooseWashTypeText: Int = R.string.car_wash_choose_wash_type_text
    @StringRes val chooseWashTypeTitle: Int = R.string.car_wash_choose_wash_type_title
    @StringRes val descriptionFirstItem: Int = R.string.car_wash_description_first_item
    @StringRes val descriptionSecondItem: Int = R.string.car_wash_description_second_item
    @StringRes val errorDialogTitle: Int = R.string.car_wash_error_dialog_title
    @StringRes val failureMessage: Int = R.string.car_wash_failure_message
    @StringRes val failureTitle: Int = R.string.car_wash_failure_title
    @StringRes val finishingThirdItem: Int = R.string.car_wash_finishing_third_item
    @StringRes val helpTitle: Int = R.string.car_wash_help_title
    @StringRes val idleThirdItem: Int = R.string.car_wash_idle_third_item
    @StringRes val infoDialogTitle: Int = R.string.car_wash_info_dialog_title
    @StringRes val notStayInFourthItem: Int = R.string.car_wash_not_stay_in_fourth_item
    @StringRes val readyThirdItem: Int = R.string.car_wash_ready_third_item
    @StringRes val stayInFourthItem: Int = R.string.car_wash_stay_in_fourth_item
    @StringRes val subtitleRes: Int = R.string.car_wash_subtitle_res
    @StringRes val successMessage: Int = R.string.car_wash_success_message
    @StringRes val successTitle: Int = R.string.car_wash_success_title
    @StringRes val title: Int = R.string.car_wash_title
    @StringRes val titleRes: Int = R.string.car_wash_title_res
    @StringRes val valueMissing: Int = R.string.car_wash_value_missing
    @StringRes val washPointAvailableSubtitle: Int = R.string.car_wash_wash_point_available_subtitle
    @StringRes val washPointAvailableTitle: Int = R.string.car_wash_wash_point_available_title
    @StringRes val washPointUnavailableSubtitle: Int = R.string.car_wash_wash_point_unavailable_subtitle
    @StringRes val washPointUnavailableTitle: Int = R.string.car_wash_wash_point_unavailable_title
    @StringRes val wash_in_progress_message: Int = R.string.car_wash_wash_in_progress_message
    @JvmField @StringRes val first_info_title: Int = R.string.car_wash_first_info_title
    @JvmField @StringRes val first_info_description: Int = R.string.car_wash_first_info_description
    @JvmField @StringRes val second_info_title: Int = R.string.car_wash_second_info_title
    @JvmField @StringRes val second_info_description: Int = R.string.car_wash_second_info_description
    @JvmField @StringRes val third_info_title: Int = R.string.car_wash_third_info_title
    @JvmField @StringRes val third_info_description: Int = R.string.car_wash_third_info_description
}
