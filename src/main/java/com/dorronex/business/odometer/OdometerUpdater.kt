/*
 * Drives the odometer entry screen as a lifecycle observer. On create it fills the title and the
 * vehicle texts and wires the submit actions, on start it shows the keyboard for the input field,
 * and on destroy it hides the keyboard. Either the Done key or the button hides the keyboard,
 * parses the field and passes an OdometerData to the controller.
 */
package com.dorronex.business.odometer

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.databinding.otp.OtpLayoutBinding
import java.util.Locale
import odometer.KeyboardHelper
import odometer.OdometerController
import odometer.R

class OdometerUpdater(
    private val odometerScreenProvider: OdometerController,
    private val binding: OtpLayoutBinding,
    private val vehicleId: String?,
    private val vehicleName: String?
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun setUpOdometerScreen() {
        bindTitle()
        bindListeners()
        bindVehicleId()
        bindVehicleName()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun showKeyboard() {
        KeyboardHelper.show(binding.otpView)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun hideKeyboard() {
        KeyboardHelper.hide(binding.otpView)
    }

    private fun bindListeners() {
        // Returning true marks Done as handled, and other actions return false so their default
        // handling still runs.
        binding.otpView.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submitOdometer()
                    true
                }
                else -> false
            }
        }
        binding.submitButton.setOnClickListener { submitOdometer() }
    }

    private fun bindTitle() {
        binding.titleText.setText(R.string.title)
    }

    private fun bindVehicleId() {
        // A null id hides the subtitle, and otherwise the localized format string is filled in
        // with the id.
        when (vehicleId) {
            null -> binding.subtitleText.visibility = View.GONE
            else -> {
                binding.subtitleText.text = String.format(
                    Locale.getDefault(),
                    binding.root.context.getString(R.string.odometer_vehicle_id),
                    vehicleId
                )
                binding.subtitleText.visibility = View.VISIBLE
            }
        }
    }

    private fun bindVehicleName() {
        when (vehicleName) {
            // The vehicle name goes into errorText, which is hidden when there is no name.
            null -> binding.errorText.visibility = View.GONE
            else -> {
                binding.errorText.text = String.format(
                    Locale.getDefault(),
                    binding.root.context.getString(R.string.odometer_vehicle_name),
                    vehicleName
                )
                binding.errorText.visibility = View.VISIBLE
            }
        }
    }

    private fun submitOdometer() {
        KeyboardHelper.hide(binding.otpView)
        odometerScreenProvider.onOdometerReceived(OdometerData(readOdometer()))
    }

    /**
     * Null or empty text gives null, and so does text that is not a valid Int, such as "12a" or a
     * number beyond Int range, while "52000" gives 52000.
     */
    private fun readOdometer(): Int? {
        val text = binding.otpView.text
        return when {
            text.isNullOrEmpty() -> null
            else -> text.toString().toIntOrNull()
        }
    }
}
