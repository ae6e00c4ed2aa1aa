/*
 * Lists the fuel process steps with two display flags each: only FUELING and SUMMARY drop the
 * navigation-up icon, and only CARD_DETAILS does not support the progress view.
 */
package app.fuel3

enum class FuelProcessStep(val hasNavigationUpIcon: Boolean, val supportsProgressView: Boolean) {
    CARD_DETAILS(hasNavigationUpIcon = true, supportsProgressView = false),
    VEHICLE(hasNavigationUpIcon = true, supportsProgressView = true),
    ODOMETER(hasNavigationUpIcon = true, supportsProgressView = true),
    SELECT_PUMP(hasNavigationUpIcon = true, supportsProgressView = true),
    UNLOCKING_PUMP(hasNavigationUpIcon = true, supportsProgressView = true),
    FUELING(hasNavigationUpIcon = false, supportsProgressView = true),
    SUMMARY(hasNavigationUpIcon = false, supportsProgressView = true),
}
