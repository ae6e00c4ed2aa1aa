/*
 * The states a car wash program screen can show: loading, empty, error, or a fetched car wash.
 */
package carwash.programs

import com.dorronex.business.carwash.programs.domain.CarWash

sealed class DalvoTiaState {

    object LoadingState : DalvoTiaState()

    object EmptyState : DalvoTiaState()

    open class ErrorState : DalvoTiaState()

    data class Fetched(val carWash: CarWash) : DalvoTiaState()
}
