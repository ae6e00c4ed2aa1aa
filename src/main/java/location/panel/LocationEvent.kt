/*
 * Commands sent from LocationViewModel to LocationEventObserver; Refresh is the only case.
 */
package location.panel

sealed class LocationEvent {

    object Refresh : LocationEvent()
}
