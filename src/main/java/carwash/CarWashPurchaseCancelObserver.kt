/*
 * Single callback that a CancelObserverRegistry calls from cancelAll.
 */
package carwash

interface CarWashPurchaseCancelObserver {
    fun cancel()
}
