package enrollmentscreen

import androidx.fragment.app.FragmentManager
import com.circlek.business.R
import com.dorronex.business.enrollment.ui.confirmation.EnrollmentConfirmationFragment
import provisioning.RegistrationToken

/**
 * Shows the confirmation step (the activation code sent to the phone) in the enrollment screen's
 * content, in place of what was there.
 */
internal class ConfirmationLauncher(private val fragmentManager: FragmentManager) {

    fun launch(registrationToken: RegistrationToken, phoneNumber: String) {
        fragmentManager.beginTransaction()
            .replace(R.id.enrollment_content, EnrollmentConfirmationFragment.newInstance(registrationToken, phoneNumber))
            .commit()
    }
}
