/*
 * Contract for turning car wash state into JSON text and back.
 */
package app.carwash7

import com.dorronex.business.carwash.CarWashState

interface CarWashStateMapper {

    fun fromJson(state: String): CarWashState
    fun toJson(carWashState: CarWashState): String
}
