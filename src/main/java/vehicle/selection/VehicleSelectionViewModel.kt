/*
 * Derives one company's vehicle selection state from the repository's vehicle list, its stored
 * last-used vehicle and a vehicle picked before confirming. Picked and stored vehicles merge into
 * one current vehicle, and together with whether any vehicles exist it yields Selected, Empty or
 * NoVehicles. A second mutable flow lets confirmation push Idle and Selected into the same public
 * state. Confirming also sends a Saved event.
 */
package vehicle.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vehicle.VehicleRepository
import vehicle2.Vehicle

class VehicleSelectionViewModel(
    val repository: VehicleRepository,
    val companyId: String
) : ViewModel() {

    companion object {
        class Factory(
            private val repository: VehicleRepository,
            private val companyId: String
        ) : ViewModelProvider.Factory {
            /**
             * Ignores modelClass and always returns a VehicleSelectionViewModel cast to T.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return VehicleSelectionViewModel(repository, companyId) as T
            }
        }
    }

    /**
     * A failed result counts as an empty list, so a repository error shows NoVehicles.
     */
    private val hasVehicles = repository.getVehicles(companyId)
        .map { result -> result.getOrElse { emptyList() }.isNotEmpty() }

    private val pendingVehicle = MutableStateFlow<Vehicle?>(null)

    private val savedVehicle = repository.getLastUsedVehicle(companyId)
        .map { result -> result.getOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Whichever of the picked or stored vehicle emitted most recently wins; both start as null.
     */
    private val currentVehicle = merge(pendingVehicle, savedVehicle)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val selectionState = combine(
        hasVehicles,
        currentVehicle
    ) { hasVehicles, currentVehicle ->
        when {
            hasVehicles && currentVehicle != null -> SelectionState.Selected(currentVehicle)
            hasVehicles -> SelectionState.Empty
            else -> SelectionState.NoVehicles
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, SelectionState.Idle)

    private val mutableState = MutableStateFlow<SelectionState>(SelectionState.Idle)
    /**
     * Emissions from derived state and from confirmation interleave, so the latest of either is
     * shown; the initial value is read from selectionState, which is still Idle at this point.
     */
    val state = merge(selectionState, mutableState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, selectionState.value)
    
    /**
     * Unlimited buffer: trySend keeps events until a receiver takes them.
     */
    private val events = Channel<VehicleEvent>(Channel.UNLIMITED)
    val eventFlow: ReceiveChannel<VehicleEvent> = events

    private fun isVehicleChanged(vehicle: Vehicle): Boolean =
        vehicle != savedVehicle.value

    private fun selectVehicle(vehicle: Vehicle) {
        mutableState.update { SelectionState.Selected(vehicle) }
        events.trySend(VehicleEvent.Saved(vehicle))
    }

    /**
     * Stores the current vehicle as last used when it differs from the saved one,
     * then selects it.
     */
    fun confirmSelection() {
        // Does nothing when no vehicle has been picked or loaded yet.
        currentVehicle.value?.let { vehicle ->
            if (isVehicleChanged(vehicle)) {
                viewModelScope.launch {
                    repository.saveLastUsedVehicle(companyId, vehicle.vehicleId)
                        .onStart {
                            // Shows Idle while the save runs; each emission of the save flow then
                            // selects the vehicle.
                            mutableState.update { SelectionState.Idle }
                        }
                        .collect {
                            selectVehicle(vehicle)
                        }
                }
            } else {
                selectVehicle(vehicle)
            }
        }
    }

    fun setPendingVehicle(vehicle: Vehicle) {
        pendingVehicle.update { vehicle }
    }

    override fun onCleared() {
        super.onCleared()
        // Closing the channel ends receivers' iteration, and later trySend calls fail without
        // throwing.
        events.close()
    }
}
