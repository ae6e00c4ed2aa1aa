/*
 * Sealed set of one-off actions that the no-internet panel asks the screen to perform.
 */
package connectivity

sealed class NoInternetPanelEvent {
    object ShowNetworkSettings : NoInternetPanelEvent()
}
