package blockedversion

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Back handling of the blocked-version screen: Back, and its action button, send the app to the
 * background instead of leaving the screen, so the blocked version cannot get past it.
 */
class ActivityBackHandler(private val activity: ComponentActivity) {

    init {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBack()
        })
    }

    fun handleBack() {
        activity.moveTaskToBack(true)
    }
}
