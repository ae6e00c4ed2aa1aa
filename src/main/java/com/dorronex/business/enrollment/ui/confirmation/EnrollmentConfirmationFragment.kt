/*
 * Shows the enrollment confirmation screen. newInstance packs the phone number and registration
 * token into the fragment arguments. onCreate injects dependencies and attaches lifecycle
 * observers, and onCreateView puts the phone number into the message and returns the injected
 * binding's root. Results from screens launched by this fragment are forwarded to the view model,
 * chosen by request code.
 */
package com.dorronex.business.enrollment.ui.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.binding.action.ConfirmationBinding
import app.confirmation.ConfirmationEventRouter
import dagger.android.support.AndroidSupportInjection
import app.enrollment.confirmation2.ActivationCodeViewModel
import app.extensions.addObservers
import resources.R
import provisioning.RegistrationToken
import java.util.Locale
import javax.inject.Inject

internal class EnrollmentConfirmationFragment : Fragment() {

    @Inject
    lateinit var confirmationController: ActivationCodeViewModel

    @Inject
    lateinit var binding: ConfirmationBinding

    @Inject
    lateinit var viewModelFactory: ConfirmationEventRouter

    @Inject
    @JvmSuppressWildcards
    lateinit var observers: Set<LifecycleObserver>

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only result code 100 triggers anything: for example, request 2 with result 100 resends
        // the activation code, while request 2 with any other result is ignored.
        when {
            requestCode == 1 && resultCode == 100 -> confirmationController.onPhoneErrorAccepted()
            requestCode == 3 && resultCode == 100 -> confirmationController.onRemindInstructionShown()
            requestCode == 2 && resultCode == 100 -> confirmationController.resendActivationCode()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first because addObservers reads the injected observer set.
        AndroidSupportInjection.inject(this)
        lifecycle.addObservers(observers)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing arguments bundle or phone number reaches the format call as null.
        val textString = String.format(Locale.getDefault(), getString(R.string.confirmation_message), arguments?.getString("PHONE_NUMBER"))
        binding.message.text = textString
        return binding.root
    }

    /**
     * The !! throws NullPointerException unless the arguments hold this token, as newInstance sets
     * up.
     */
    val registrationToken: RegistrationToken
        get() = arguments?.getParcelable<RegistrationToken>("REGISTRATION_TOKEN")!!

    companion object {
        fun newInstance(registrationToken: RegistrationToken, phoneNumber: String): EnrollmentConfirmationFragment {
            val fragment = EnrollmentConfirmationFragment()
            val bundle = Bundle()
            bundle.putString("PHONE_NUMBER", phoneNumber)
            bundle.putParcelable("REGISTRATION_TOKEN", registrationToken)
            fragment.arguments = bundle
            return fragment
        }
    }
}
