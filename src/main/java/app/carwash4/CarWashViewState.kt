/*
 * Two-value sealed state, idle or active, with no data attached.
 */
package app.carwash4

sealed class CarWashViewState {

    object IdleState : CarWashViewState()

    object ActiveState : CarWashViewState()

}
