/*
 * Creates a one-action dialog launcher tied to a finalize-sign-up fragment and to that fragment's
 * parent fragment manager.
 */
package signup.navigation

import com.dorronex.business.signup.ui.finalizesignup.FinalizeSignUpFragment
import dialog.OneActionDialogLauncher

class FinalizeSignUpNavigatorFactory {

    fun createNavigator(fragment: FinalizeSignUpFragment): OneActionDialogLauncher =
        OneActionDialogLauncher(
            fragment,
            fragment.parentFragmentManager
        )

}
