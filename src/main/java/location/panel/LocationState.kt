/*
 * Location availability shown by the panel: granted, no permission, or GPS off.
 */
package location.panel

sealed class LocationState {
    object Granted : LocationState()
    object NoPermission : LocationState()
    object NoGps : LocationState()
}
