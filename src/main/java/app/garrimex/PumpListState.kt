/*
 * The states the pump list controller moves through, from loading to fetched, selected or failed.
 */
package app.garrimex

import stand.Stand

sealed interface PumpListState {
    class Idle : PumpListState
    class Loading : PumpListState
    data class PumpsFetched(val pumps: List<Stand>) : PumpListState
    class PumpSelected(val pumpId: Int) : PumpListState
    data class Error(val error: Throwable) : PumpListState
}
