/*
 * Launches the screen for the current app state. tryHandle does this only for a blocked version
 * and then returns false; otherwise it returns true so the caller may continue. handle launches
 * whatever state is current.
 */
package provisioning

import android.app.Activity
import app.di7.AppState
import app.di7.AppStateCombiner
import app.di7.AppStateNavigator as AppStateLauncher

class AppStateNavigator(
    private val appStateLauncher: AppStateLauncher,
    private val appStateProvider: AppStateCombiner,
) : AppStateHandler {

    override fun tryHandle(activity: Activity): Boolean {
        val state = appStateProvider.currentState()
        return if (state is AppState.BlockedVersionState) {
            appStateLauncher.startScreen(activity, state)
            false
        } else true
    }

    override fun handle(activity: Activity) {
        appStateLauncher.startScreen(activity, appStateProvider.currentState())
    }
}
