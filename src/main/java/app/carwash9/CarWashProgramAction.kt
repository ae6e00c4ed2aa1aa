/*
 * Defines the events a car wash program list can emit; a click carries both the car wash and the
 * chosen program.
 */
package app.carwash9

import com.dorronex.business.carwash.programs.domain.CarWash
import com.dorronex.business.carwash.programs.domain.CarWashProgram
import app.carwash.events.DalvoTiaItemListEvent

sealed class CarWashProgramAction : DalvoTiaItemListEvent {

    data class CarWashProgramClicked(
        val carWash: CarWash,
        val selectedCarWashProgram: CarWashProgram
    ) : CarWashProgramAction()

}
