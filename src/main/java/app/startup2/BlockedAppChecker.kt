/*
 * Refreshes the app version check, then reacts to each validity value: an invalid version is
 * invalidated and a valid one is marked current. Stream errors are only logged.
 */
package app.startup2

import io.reactivex.disposables.Disposable
import logging.Logger
import app.version.AppVersionChecker
import app.version.ValidityStream

class BlockedAppChecker(
    private val appVersionController: AppVersionChecker,
    private val appVersionRepository: ValidityStream
) : StartupStep {

    private var disposable: Disposable? = null

    override fun start() {
        appVersionController.refresh()
        // Disposes any earlier subscription, so calling start again leaves exactly one active.
        disposable?.dispose()
        disposable = appVersionRepository.observe().subscribe(
            {
                if (!it) {
                    appVersionController.invalidate()
                } else {
                    appVersionController.markCurrentVersion()
                }
            },
            {
                Logger.error(it, "Cannot check if app is blocked")
            }
        )
    }
}
