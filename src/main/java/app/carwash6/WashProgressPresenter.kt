/*
 * Writes the remaining wash time, in whole minutes, into the title text.
 */
package app.carwash6

import app.carwash4.WashInProgressViewData
import app.resource.CarWashStrings
import app.ui.binding2.CarwashFastDriveInfoBinding
import java.util.concurrent.TimeUnit

class WashProgressPresenter(private val binding: CarwashFastDriveInfoBinding) {

    fun showWashTime(data: WashInProgressViewData) {
        val context = binding.root.resources
        data.remainingSeconds?.let {
            // toMinutes truncates, so 119 seconds becomes 1 minute; a null remainingSeconds leaves
            // the title unchanged.
            val minutes = TimeUnit.SECONDS.toMinutes(it.toLong())
            binding.titleText.text = String.format(context.getString(CarWashStrings.wash_in_progress_message), minutes)
        }
    }
}
