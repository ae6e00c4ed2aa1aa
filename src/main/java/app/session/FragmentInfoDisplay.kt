package app.session

import androidx.fragment.app.Fragment
import app.bindings.LoginErrorMessages
import dialog.OneActionDialogLauncher

/**
 * Shows the invalid login dialog on behalf of the fragment.
 */
class FragmentInfoDisplay(private val fragment: Fragment) : InfoDisplay {

    /**
     * Lazy, because parentFragmentManager throws if read before the fragment is attached.
     */
    private val dialog by lazy {
        OneActionDialogLauncher(fragment, fragment.parentFragmentManager)
    }

    override fun show() {
        // Non-fatal, unlike FragmentMessageDisplay, which always shows its messages as fatal.
        dialog.show(102, message = LoginErrorMessages.INVALID_LOGIN_ATTEMPT)
    }
}
