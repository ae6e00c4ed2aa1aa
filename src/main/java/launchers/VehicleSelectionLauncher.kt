package launchers

/** Opens the vehicle step of a payment flow; VehicleSelectionStarter sends it to the fuel flow's vehicle id entry. */
interface VehicleSelectionLauncher {
    fun launch()
}
