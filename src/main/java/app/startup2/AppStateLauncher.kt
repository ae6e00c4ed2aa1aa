package app.startup2

import android.content.Context
import android.content.Intent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.di7.AppStateCombiner
import app.di7.AppStateNavigator

class AppStateLauncher(
    private val launcher: AppStateNavigator,
    private val appStateProvider: AppStateCombiner,
    private val context: Context
) : StartupStep {

    private var disposable: Disposable? = null

    /**
     * Dispose any earlier subscription first, so that calling start() again does not leave several
     * listeners each launching a screen.
     */
    override fun start() {
        disposable?.dispose()
        disposable = appStateProvider.stateChanges()
            .skip(1)
            // On the main thread, after the screen that the splash opened for the state that it read there.
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // NEW_TASK lets a non-activity Context start an activity. CLEAR_TASK clears the
                // existing task's back stack first.
                launcher.startScreen(context, it, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
    }
}
