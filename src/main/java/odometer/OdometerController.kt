/*
 * Callbacks that a mediator uses to report when mediation starts and when odometer data arrives.
 */
package odometer

import com.dorronex.business.odometer.OdometerData

interface OdometerController {
    fun onMediationStarted()
    fun onOdometerReceived(odometer: OdometerData)
}
