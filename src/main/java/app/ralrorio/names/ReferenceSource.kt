/*
 * Closed set of reference outcomes with four data-free objects and three classes carrying one
 * string each; VehicleReference and VehicleSelection both hold vehicleReference.
 */
package app.ralrorio.names

sealed class ReferenceSource {

    object ConfirmPayment : ReferenceSource()
    object Cancelled : ReferenceSource()
    object Pending : ReferenceSource()
    class VehicleReference(val vehicleReference: String) : ReferenceSource()
    class OdometerReference(val odometerReference: String) : ReferenceSource()
    class VehicleSelection(val vehicleReference: String): ReferenceSource()
    object Empty : ReferenceSource()
}
