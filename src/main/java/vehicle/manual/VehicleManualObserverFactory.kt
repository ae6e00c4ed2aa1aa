/*
 * Produces a new lifecycle observer on each call by wrapping a VehicleManualMediator for the given
 * view in an OnResumeLifecycleCompositeMediator.
 */
package vehicle.manual

import androidx.lifecycle.LifecycleObserver
import com.dorronex.commons.mediator.OnResumeLifecycleCompositeMediator
import vehicle.manual2.VehicleManualMediator
import vehicle.manual2.VehicleManualView

class VehicleManualObserverFactory {

    fun createObserver(vehicleManualProvider: VehicleManualView): LifecycleObserver {

        return OnResumeLifecycleCompositeMediator(
            VehicleManualMediator(vehicleManualProvider)
        )
    }
}
