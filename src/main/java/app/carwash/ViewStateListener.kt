/*
 * Receives each carwash purchase view state that the observer derives.
 */
package app.carwash

import business.carwash.CarWashPurchaseState2

interface ViewStateListener {
    fun showState(state: CarWashPurchaseState2)
}
