/*
 * Either exactly one marker, identified by its id, is selected, or none is.
 */
package markers

sealed class MarkerSelection {
    data class Active(val selectedMarkerId: String) : MarkerSelection()
    object None : MarkerSelection()
}
