/*
 * Opens OTP verification from a fragment: it builds the activity's intent from the session data
 * and starts it for a result.
 */
package app.cyvario.presentation

import androidx.fragment.app.Fragment
import com.dorronex.business.login.ui.otpverification.OtpVerificationActivity

class FragmentOtpNavigator(private val fragment: Fragment) : OtpNavigator {
    override fun openOtpVerification(sessionId: String, maskedPhoneNumber: String, otpSendAttemptsLeft: Int) {
        val intent = OtpVerificationActivity.createIntent(
            fragment.requireContext(),
            sessionId,
            maskedPhoneNumber,
            otpSendAttemptsLeft
        )
        // The result comes back to the fragment's onActivityResult under request code 63.
        fragment.startActivityForResult(intent, 63)
    }
}
