/*
 * Reads the company id from saved state, loads that company's vehicles, and exposes them filtered
 * by a search query. Repository items whose getOrNull() is null are skipped, so the last list
 * stays shown. Lists are sorted by name, ignoring case. An empty query matches every vehicle.
 */
package com.dorronex.business.vehicle.picker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import vehicle.VehicleRepository

class VehiclePickerViewModel(
    repository: VehicleRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Throws IllegalArgumentException if the activity was started without the company extra.
     */
    private val companyId: String = requireNotNull(savedStateHandle.get<String>(VehiclePickerActivity.COMPANY_ARG)) { "CompanyId required" }
    private val vehicles = repository.getVehicles(companyId)
        .mapNotNull { it.getOrNull() }
        .map { list -> list.sortedBy { it.vehicleName.uppercase() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val query = MutableStateFlow("")

    fun setSearchQuery(pattern: String) {
        // Both the query and the names are lowercased, so matching ignores case.
        this.query.value = pattern.lowercase()
    }

    /**
     * With Lazily, combining starts at the first collector; until then the value is an empty list.
     */
    val filteredVehicles = vehicles.combine(query) { list, query ->
        list.filter { it.vehicleName.lowercase().contains(query) }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
}
