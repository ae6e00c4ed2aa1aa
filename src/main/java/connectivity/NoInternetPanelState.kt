/*
 * Connectivity state for the no-internet panel, where connected true hides the panel.
 */
package connectivity

data class NoInternetPanelState(val connected: Boolean)
