/*
 * Declares a callback that receives a car wash together with its chosen program.
 */
package app.carwash8

import com.dorronex.business.carwash.programs.domain.CarWash
import com.dorronex.business.carwash.programs.domain.CarWashProgram

interface ProgramSelectionListener {
    fun onProgramSelected(carWash: CarWash, selectedCarWashProgram: CarWashProgram)
}
