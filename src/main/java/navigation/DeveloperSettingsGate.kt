/*
 * Opens the developer options screen only when the injected flags report them enabled; otherwise
 * openIfEnabled does nothing at all.
 */
package navigation

import app.devoptions.DeveloperOptionsFlags
import app.devoptions.DeveloperOptionsLauncher

class DeveloperSettingsGate(
    private val developersOptions: DeveloperOptionsFlags,
    private val developerSettingsLauncher: DeveloperOptionsLauncher
) {

    fun openIfEnabled() {
        if (developersOptions.isEnabled()) {
            developerSettingsLauncher.openDeveloperOptions()
        }
    }
}
