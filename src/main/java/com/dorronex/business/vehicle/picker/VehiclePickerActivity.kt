/*
 * Shows the vehicle picker screen in Compose and returns the chosen vehicle to the caller as an
 * activity result. Callers build the launch intent with createIntent, which stores the company id
 * under COMPANY_ARG, the key the view model reads. Tapping a vehicle puts it in the result intent
 * and finishes with RESULT_OK. Navigating up finishes without setting a result, so the caller gets
 * the default cancelled result.
 */
package com.dorronex.business.vehicle.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.ui.theme.CkB2bTheme
import vehicle2.Vehicle

class VehiclePickerActivity : VehiclePickerBaseActivity() {
    private fun setVehicleResult(vehicle: Vehicle) {
        val intent: Intent = Intent().putExtra(VEHICLE_RESULT, vehicle)
        // The result must be set before finish() so that it is delivered to the caller.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CkB2bTheme {
                VehiclePickerScreen(
                    onNavigateUpClick = {
                        finish()
                    },
                    onVehicleClick = { vehicle ->
                        setVehicleResult(vehicle)
                    }
                )
            }
        }
    }

    public companion object {
        const val COMPANY_ARG: String = "COMPANY"
        private const val VEHICLE_RESULT: String = "VEHICLE"

        public fun createIntent(context: Context, companyId: String): Intent {
            return Intent(context, VehiclePickerActivity::class.java)
                .putExtra(COMPANY_ARG, companyId)
        }
    }
}
