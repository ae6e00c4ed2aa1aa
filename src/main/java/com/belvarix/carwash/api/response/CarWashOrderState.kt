package com.belvarix.carwash.api.response

/**
 * A car wash order as the backend reports it: its state, the bays of a reserved order, the time left of a
 * running wash and the receipt once it is over.
 */
data class CarWashOrderState(
    val status: CarWashOrderStatus,
    val stayIn: Boolean,
    val multipleWashBay: Boolean,
    val washpointsStatuses: List<CarWashPoint>?,
    val fastDriveWarning: Boolean,
    val remainingSeconds: Int?,
    val receipt: CarWashReceipt?
)
