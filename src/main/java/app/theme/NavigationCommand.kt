/*
 * Sealed set of navigation destinations, each holding a route string that plus returns as the
 * route.
 */
package app.theme

sealed class NavigationCommand<in T> constructor(val destination: String) {
    operator fun plus(argument: T?) = "$destination"

    object QrCodeCommand : DestinationCommand("QrCode")

    object MiroTecCommand : DestinationCommand("MiroTec")

    object CancelPaymentCommand : DestinationCommand("CancelPayment")
}
