/*
 * Exposes the current CarWashViewModel to forwarders and adapters in this package.
 */
package app.carwash3

interface CarWashViewModelProvider {
    val carWashViewModel: CarWashViewModel
}
