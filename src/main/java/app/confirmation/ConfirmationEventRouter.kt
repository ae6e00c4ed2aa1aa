/*
 * Watches the confirmation state stream for the fragment's lifecycle and turns each state into a
 * side effect: opening a URL in the browser, or showing a one-action or two-action dialog. All of
 * the work is set up in the constructor, so creating the router is enough to start observing, and
 * it keeps no other state.
 */
package app.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.enrollment.confirmation2.ConfirmationErrorState
import app.enrollment.confirmation2.ConfirmationState
import app.enrollment.confirmation2.ErrorState
import app.enrollment.confirmation2.OpenUrlEvent
import app.enrollment.confirmation2.TitledErrorState
import app.res.ConfirmationStrings
import browser.UrlOpener
import dialog.OneActionDialogLauncher
import dialog.TwoActionsDialogLauncher

/**
 * Routes to fragment action launchers.
 */
internal class ConfirmationEventRouter(
    fragment: Fragment,
    confirmationEvents: LiveData<ConfirmationState>,
    private val urlBrowserLauncher: UrlOpener,
    private val oneActionDialogLauncher: OneActionDialogLauncher,
    private val twoActionsDialogLauncher: TwoActionsDialogLauncher
) {

    init {
        // Dialog request codes: 1 and 3 for single-action dialogs, 2 for the two-actions dialog.
        confirmationEvents.observe(fragment) { event ->
            when (event) {
                is OpenUrlEvent -> urlBrowserLauncher.openUrl(event.url)
                is ErrorState -> { oneActionDialogLauncher.show(1, event.titleRes, event.messageRes, true) }
                is TitledErrorState -> { twoActionsDialogLauncher.show(TwoActionsDialogLauncher.LaunchRequest(2, event.titleRes, positiveButtonTextRes = ConfirmationStrings.dialogActionText, isCancelable = true)) }
                is ConfirmationErrorState -> { oneActionDialogLauncher.show(3, event.titleRes, event.messageRes, true) }

            }
        }
    }

    companion object

}
