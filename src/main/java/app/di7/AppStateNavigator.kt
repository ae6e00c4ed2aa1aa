/*
 * Turns an AppState into the intent for the Activity that shows it and starts that Activity from
 * the given context. Only BlockedVersionState adds FLAG_ACTIVITY_CLEAR_TOP to the caller's flags.
 * Every other state keeps the flags exactly as passed.
 */
package app.di7

import android.content.Context
import android.content.Intent
import com.dorronex.business.main.MainActivity
import com.dorronex.business.signup.WelcomeActivity
import com.dorronex.business.signup.ui.FinalizeEnrollmentActivity
import com.dorronex.business.termsconditions.ui.TncActivity
import com.dorronex.business.version.ui.BlockedVersionActivity

class AppStateNavigator {
    private fun welcomeIntent (context : Context) : Intent {
        return WelcomeActivity.createIntent(context)
    }

    /**
     * Example: BlockedVersionState with baseflags 0 gives FLAG_ACTIVITY_CLEAR_TOP alone.
     */
    private fun flagsFor (state: AppState, baseflags: Int): Int {
        return when (state) {
            is AppState.BlockedVersionState -> baseflags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            else -> baseflags
        }
    }

    /**
     * Locks on this navigator, so concurrent calls build and start their intents one at a time.
     */
    @Synchronized
    fun startScreen(context: Context, state: AppState, flags: Int = 0) {
        // MainState reaches MainActivity through the else branch.
        val i = when (state) {
            is AppState.WelcomeState -> welcomeIntent(context)
            is AppState.BlockedVersionState -> BlockedVersionActivity.createIntent(context)
            is AppState.GarlaFen -> TncActivity.createIntent(context)
            is AppState.EnrollmentState -> FinalizeEnrollmentActivity.createIntent(context)
            else -> MainActivity.createIntent(context)
        }
        // Assigning flags replaces any flags that the createIntent helper already set on the
        // intent.
        i.flags = flagsFor(state, flags)
        context.startActivity(i)
    }
}
