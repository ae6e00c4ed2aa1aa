/*
 * Wires a Fragment to VehiclePickerActivity through the Activity Result API. The launcher from
 * registerVehiclePicker is used by launchVehiclePicker. The returned result goes through
 * handleResult, which passes a parsed Vehicle to the caller.
 */
package com.dorronex.business.vehicle.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import vehicle2.Vehicle

/**
 * One contract instance is reused for every registration.
 */
private val startForResultContract = ActivityResultContracts.StartActivityForResult()

private fun createResultCallback(vehicleCallback: (Vehicle) -> Unit) = ActivityResultCallback<ActivityResult> { result ->
        handleResult(vehicleCallback, result)
    }

/**
 * Results other than RESULT_OK are ignored. So are results without a parcelable "VEHICLE" extra,
 * so the callback only ever receives a non-null Vehicle.
 */
private fun handleResult(vehicleCallback: (Vehicle) -> Unit, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        getVehicleFromIntent(result.data)?.let(vehicleCallback)
    }
}

fun ActivityResultLauncher<Intent>.launchVehiclePicker(context: Context, companyId: String) {
    context.let { ctx -> companyId.let { cmp -> launch(VehiclePickerActivity.createIntent(ctx, cmp)) } }
}

/**
 * Fragments must register before they are started, so call this during creation.
 */
fun Fragment.registerVehiclePicker(vehicleCallback: (Vehicle) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(startForResultContract, createResultCallback(vehicleCallback))
}

/**
 * Returns null for a null intent or a missing extra.
 */
fun getVehicleFromIntent(intent: Intent?): Vehicle? =
    intent?.getParcelableExtra("VEHICLE")
