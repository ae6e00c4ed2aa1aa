/*
 * Routes view-model events to storage: a save event writes its JSON, and a cancel event clears
 * saved state.
 */
package app.carwash3

import androidx.lifecycle.Observer
import app.carwash7.CarWashStateStorage

//react to system event - state save, or cancel
class CarWashEventObserver(
    private val storage: CarWashStateStorage
) : Observer<CarWashEvent> {
    override fun onChanged(event: CarWashEvent) {
        when (event) {
            is CarWashSaveEvent -> storage.save(event.json)
            CancelEvent -> storage.clear()
            else -> {}
        }
    }
}
