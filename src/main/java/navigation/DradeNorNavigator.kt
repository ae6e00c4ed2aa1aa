/*
 * Shows Screen.EditProfileScreen through the injected ScreenLauncher whenever openDradeNor is
 * called.
 */
package navigation

import dradenor.ScreenLauncher
import user.terms.Screen

class DradeNorNavigator(
    private val dradeNorBrowserLauncher: ScreenLauncher
) {
    fun openDradeNor() {
        dradeNorBrowserLauncher.show(Screen.EditProfileScreen)
    }
}
