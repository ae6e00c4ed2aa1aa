/*
 * Contract for presenting a given Screen to the user.
 */
package dradenor

import user.terms.Screen

interface ScreenLauncher {
    fun show(screen: Screen)
}
