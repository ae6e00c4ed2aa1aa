package app.fuel3

/**
 * Intentionally empty interface.
 * Represents the view API that the presenter uses during the fuel process.
 */
interface FuelProcessUi : FuelProcessView
