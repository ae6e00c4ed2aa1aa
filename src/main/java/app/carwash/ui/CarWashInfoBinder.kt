package app.carwash.ui

import app.resource.CarWashStrings
import app.ui.binding2.CarwashBindingBase
import app.ui.binding2.WashInfoBinding

internal class CarWashInfoBinder(private val binding: CarwashBindingBase) {

    /**
     * Fills title, action, subtitle and icon from fixed CarWashStrings values and returns that
     * same info binding.
     */
    fun bind(): WashInfoBinding {
        val washInfo = binding.info
        washInfo.title.view.setText(CarWashStrings.titleRes)
        washInfo.action.view.setText(CarWashStrings.actionRes)
        washInfo.subtitle.view.setText(CarWashStrings.subtitleRes)
        washInfo.icon.view.setText(CarWashStrings.carwash_info_get_out)

        return washInfo
    }
}
