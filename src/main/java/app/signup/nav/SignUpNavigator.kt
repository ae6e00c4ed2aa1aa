/*
 * Drives the sign-up screens by swapping fragments into one container through the given
 * FragmentManager. Each show method looks up a fragment by tag. The SMS, create-account and
 * finalize screens create a fragment and replace it into the container with a back stack entry
 * only when none is found; otherwise they just show the found one. The init screen is always
 * replaced in, with no back stack entry.
 */
package app.signup.nav

import androidx.fragment.app.FragmentManager
import app.signup.sms.ConfirmationMethod
import app.signup.sms.ConfirmationTarget
import com.dorronex.business.signup.SignupViewIds
import com.dorronex.business.signup.ui.createaccount.CreateAccountFragment
import com.dorronex.business.signup.ui.finalizesignup.FinalizeSignUpFragment
import com.dorronex.business.signup.ui.initsignup.InitSignUpFragment
import com.dorronex.business.signup.ui.smsconfirm.SmsConfirmFragment

class SignUpNavigator(
    supportFragmentManager: FragmentManager
) {

    private val fragmentManager = supportFragmentManager

    /**
     * The tag comes from confirmType, but the back stack name is the same SmsConfirmFragment class
     * name for every type.
     */
    fun showSmsConfirm(confirmType: ConfirmationMethod, confirmModel: ConfirmationTarget) {

        val existingFragment = fragmentManager.findFragmentByTag(confirmType.fragmentTag)
        val fragmentTransaction = if (existingFragment == null) {
            val newFragment = SmsConfirmFragment.newInstance(confirmType, confirmModel)
            fragmentManager
                .beginTransaction()
                .replace(
                    SignupViewIds.fragmentContainer,
                    newFragment,
                    confirmType.fragmentTag
                )
                .addToBackStack(SmsConfirmFragment::class.java.name)
        } else {
            // A found fragment keeps the arguments it was created with, so confirmModel is not
            // passed to it.
            fragmentManager.beginTransaction().show(existingFragment)
        }

        // commit schedules the transaction on the main thread instead of running it at once.
        fragmentTransaction.commit()
    }

    fun showCreateAccount(sessionId: String, enrollmentId: String, email: String?) {
        val existingFragment =
            fragmentManager.findFragmentByTag(CreateAccountFragment::class.java.name)
        val fragmentTransaction = if (existingFragment == null) {
            val newFragment = CreateAccountFragment.newInstance(sessionId, enrollmentId, email)
            fragmentManager
                .beginTransaction()
                .replace(
                    SignupViewIds.fragmentContainer,
                    newFragment,
                    CreateAccountFragment::class.java.name
                )
                .addToBackStack(CreateAccountFragment::class.java.name)
        } else {
            // As on the SMS screen, the new sessionId, enrollmentId and email do not reach a
            // fragment that already exists.
            fragmentManager.beginTransaction().show(existingFragment)
        }

        fragmentTransaction.commit()
    }

    fun showFinalizeSignUp(enrollmentId: String) {
        val existingFragment =
            fragmentManager.findFragmentByTag(FinalizeSignUpFragment::class.java.name)
        val fragmentTransaction = if (existingFragment == null) {
            val newFragment = FinalizeSignUpFragment.newInstance(enrollmentId)
            fragmentManager
                .beginTransaction()
                .replace(
                    SignupViewIds.fragmentContainer,
                    newFragment,
                    FinalizeSignUpFragment::class.java.name
                )
                .addToBackStack(FinalizeSignUpFragment::class.java.name)
        } else {
            fragmentManager.beginTransaction().show(existingFragment)
        }

        fragmentTransaction.commit()
    }

    fun showInitSignUp() {
        val existingFragment =
            fragmentManager.findFragmentByTag(InitSignUpFragment::class.java.name)
        // Unlike the other methods, this replaces a found fragment back into the container instead
        // of showing it. It adds no back stack entry, so pressing back does not undo this replace.
        val fragmentTransaction = fragmentManager
            .beginTransaction()
            .replace(
                SignupViewIds.fragmentContainer,
                existingFragment ?: InitSignUpFragment.newInstance(),
                InitSignUpFragment::class.java.name
            )

        fragmentTransaction.commit()
    }
}
