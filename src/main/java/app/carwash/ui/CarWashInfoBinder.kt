/*
 * Fills the four labels of the wash info section of a car wash binding with fixed string resources
 * and returns that section for further use.
 */
package app.carwash.ui

import app.resource.CarWashStrings
import app.ui.binding2.CarwashBindingBase
import app.ui.binding2.CarwashStartWashInfoBinding

internal class CarWashInfoBinder(private val binding: CarwashBindingBase) {

    fun bind(): CarwashStartWashInfoBinding {
        val washInfo = binding.washInfoBinding
        washInfo.firstItem.label.setText(CarWashStrings.titleRes)
        washInfo.secondItem.label.setText(CarWashStrings.actionRes)
        washInfo.thirdItem.label.setText(CarWashStrings.subtitleRes)
        washInfo.fourthItem.label.setText(CarWashStrings.carwash_info_get_out)

        return washInfo
    }
}
