/*
 * Keeps cancel observers in a HashSet, so adding the same instance twice registers it only once.
 * All three operations lock on the instance, so adds, removals and cancellation never interleave.
 */
package carwash

import logging.Logger

class DefaultCancelObserverRegistry : CancelObserverRegistry {

    private val cancelObservers: MutableSet<CarWashPurchaseCancelObserver> = HashSet()

    @Synchronized
    override fun removeObserver(carWashPurchaseCancelObserver: CarWashPurchaseCancelObserver) {
        cancelObservers.remove(carWashPurchaseCancelObserver)
    }

    @Synchronized
    override fun cancelAll() {
        // With no observers, nothing is cancelled and only a log line records the call.
        if (cancelObservers.size > 0) {
            for (cancelObserver in cancelObservers) {
                cancelObserver.cancel()
            }
        } else {
            Logger.c("No cancel observers found, please add it")
        }
    }

    @Synchronized
    override fun addObserver(carWashPurchaseCancelObserver: CarWashPurchaseCancelObserver) {
        cancelObservers.add(carWashPurchaseCancelObserver)
    }
}
