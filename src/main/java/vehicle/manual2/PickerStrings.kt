/*
 * String resource ids for the vehicle picker, the selected-vehicle step and the manual vehicle id
 * step, which screens such as EmptyVehicleScreen resolve with stringResource.
 */
package vehicle.manual2

import androidx.annotation.StringRes
import com.circlek.business.R

/** String resources of the vehicle picker, the selected-vehicle step and the manual vehicle id. */
object PickerStrings {
    @StringRes val title: Int = R.string.vehicle_picker_title
    @StringRes val searchPlaceholder: Int = R.string.vehicle_picker_search_placeholder
    @StringRes val mainButtonText: Int = R.string.vehicle_empty_main_button
    @StringRes val textButtonText: Int = R.string.vehicle_empty_text_button
    /**
     * EmptyVehicleScreen shows this as its heading.
     */
    @StringRes val selectedVehicleTitle: Int = R.string.vehicle_selected_title
    @StringRes val selectedVehicleHint: Int = R.string.vehicle_selected_hint
    @StringRes val continueButton: Int = R.string.vehicle_continue_button
    @StringRes val vehicleIdTitle: Int = R.string.vehicle_id_title
}
