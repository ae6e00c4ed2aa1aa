/*
 * Contract for collecting purchase-cancel observers and telling them all to cancel at once.
 */
package carwash

interface CancelObserverRegistry {
    fun addObserver(carWashPurchaseCancelObserver: CarWashPurchaseCancelObserver)

    fun cancelAll()

    fun removeObserver(carWashPurchaseCancelObserver: CarWashPurchaseCancelObserver)
}
