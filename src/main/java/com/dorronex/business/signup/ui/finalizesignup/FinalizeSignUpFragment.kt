/*
 * Finalizes a sign-up: the submit button asks EnrollmentViewModel to finalize the enrollment whose
 * id was passed through newInstance, and the observed RegistrationState decides the outcome. A
 * completed state closes the host activity, and a pending state opens a one-action dialog. The
 * view model is created lazily from the Dagger-injected fields, so it is first built in the click
 * handler or observer, after injection.
 */
package com.dorronex.business.signup.ui.finalizesignup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorronex.business.signup.SignupResIds
import dagger.android.support.DaggerFragment
import app.signup.databinding.CardActionBinding
import enrollment.EnrollmentStore
import javax.inject.Inject
import dialog.OneActionDialogLauncher
import signup.EnrollmentViewModel
import app.signup.EnrollUserUseCase
import enrollment.validation.RegistrationState
import viewmodel.fragmentViewModel

class FinalizeSignUpFragment : DaggerFragment() {

    /**
     * Created on first access and then reused, so if the view is recreated the same root view
     * instance is returned again.
     */
    private val finalizeBinding: CardActionBinding by lazy {
        CardActionBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @Inject
    lateinit var finalizeSignUpUseCase: EnrollUserUseCase

    @Inject
    lateinit var oneActionDialogLauncher: OneActionDialogLauncher

    @Inject
    lateinit var enrollmentListener: EnrollmentStore

    /**
     * The factory lambda reads the lateinit injected fields, so this must not be touched before
     * injection; onViewCreated is the first caller.
     */
    private val viewModel by lazy {
        fragmentViewModel(this, {
            EnrollmentViewModel(finalizeSignUpUseCase, enrollmentListener)
        }, {
        }, EnrollmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return finalizeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        finalizeBinding.submitButton.setOnClickListener {
            // If the fragment was created without arguments, or without the key, the view model
            // receives a null enrollmentId.
            viewModel.finalizeSignUp(enrollmentId = arguments?.getString(ENROLLMENT_ID))
        }
    }

    private fun observeState() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and re-register
        // on each new view.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                RegistrationState.CompletedState -> {
                    // If the fragment is detached, activity is null and nothing is finished.
                    activity?.finish()
                }
                RegistrationState.PendingState -> {
                    showOneActionDialog()
                }
            }
        }
    }

    private fun showOneActionDialog() {
        oneActionDialogLauncher.show(
            1,
            SignupResIds.titleRes,
            SignupResIds.messageRes,
            true
        )
    }

    companion object Factory {
        private const val ENROLLMENT_ID = "enrollmentId"
        /**
         * Stores the id under ENROLLMENT_ID, the same key the submit click handler reads back.
         */
        fun newInstance(enrollmentId: String): FinalizeSignUpFragment {
            return FinalizeSignUpFragment().apply {
                val args = Bundle()
                args.putString(ENROLLMENT_ID, enrollmentId)
                arguments = args
            }
        }
    }
}
