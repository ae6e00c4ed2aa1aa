package dradenor

import user.terms.Screen

/**
 * States published by DradeNorPresenter; Fetched carries the URL resolved for its screen.
 */
sealed class LinkState {
    data class Fetching(val screen: Screen) : LinkState()
    data class Fetched(val screen: Screen, val url: String) : LinkState()
    object Failed : LinkState()
    object Cancelled : LinkState()
    object Idle : LinkState()
    object Reset : LinkState()
}
