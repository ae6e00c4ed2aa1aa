package app.fuel3

interface FuelProcessNavigator {
    /**
     * step is nullable, so implementations must handle a null target.
     */
    fun navigateTo(step: FuelProcessStep?)
}
