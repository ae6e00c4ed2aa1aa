/*
 * Collects an email and a code typed into the password field, sends them to SignUpViewModel for
 * invitation confirmation, and renders each ScreenState the view model emits. The view model comes
 * from SignUpViewModelFactory, built from the injected use cases, the message mapper and this
 * fragment, so it must only be reached after Dagger injection. The binding exists only between
 * onCreateView and onDestroyView. onViewCreated wires the submit button, the text watchers, the
 * state observer and the toolbar. ScreenStateObserver turns a state into error dialogs through
 * ActionDialogShower, a move to SMS confirmation through SignUpNavigator, or inline errors on the
 * input layouts. Editing a field clears its error both on screen and in the view model.
 */
package com.dorronex.business.signup.ui.initsignup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorronex.business.signup.SignupDrawableIds
import com.dorronex.business.signup.SignupResIds
import com.google.android.material.textfield.TextInputLayout
import dagger.android.support.DaggerFragment
import app.signup.databinding.PasswordFormBinding
import app.signup.di.SignUpViewModelFactory
import app.dialog.ActionDialogLauncher
import javax.inject.Inject
import app.signup.nav.SignUpNavigator
import signup2.ActionDialogShower
import signup2.ActionMessageMapper
import signup2.SignUpViewModel
import app.signup.sms.ConfirmationMethod
import app.signup.sms.ConfirmationTarget
import app.signup.ConfirmInvitationUseCase
import app.signup.InitRegistrationUseCase
import app.signup.SendSmsCodeUseCase
import enrollment.validation.ConfirmInvitationResult
import enrollment.validation.InputField
import enrollment.validation.ProfileState

class InitSignUpFragment : DaggerFragment() {

    @Inject
    lateinit var initRegistrationUseCase: InitRegistrationUseCase

    @Inject
    lateinit var sendCodeSmsCodeUseCase: SendSmsCodeUseCase

    @Inject
    lateinit var confirmInvUseCase: ConfirmInvitationUseCase

    @Inject
    lateinit var signUpFragmentCoordinator: SignUpNavigator

    /**
     * Uses parentFragmentManager, so it must first be used while the fragment is attached, which
     * holds because the first use is from the state observer.
     */
    private val dialogLauncher by lazy {
        ActionDialogLauncher(parentFragmentManager, this)
    }

    private val dialogShower by lazy {
        ActionDialogShower(dialogLauncher)
    }

    @Inject
    lateinit var initSignUpActionTextProvider: ActionMessageMapper

    /**
     * Scoped to this fragment through ViewModelProvider, so the factory runs only when no instance
     * exists yet; later calls return the retained view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            SignUpViewModelFactory(
                confirmInvUseCase,
                initRegistrationUseCase,
                sendCodeSmsCodeUseCase,
                initSignUpActionTextProvider,
                this

            )
        )
            .get(SignUpViewModel::class.java)
    }

    /**
     * Backing field that is non-null only while a view exists.
     */
    private var _signUpBinding: PasswordFormBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val signUpBinding: PasswordFormBinding
        get() = _signUpBinding!!

    /**
     * Rebuilt on every read, so it always points at the current binding's views; the keys are the
     * InputField values that the view model reports as invalid.
     */
    private val inputLayouts: Map<InputField<*>, View>
        get() = mapOf(
            InputField.CodeField to signUpBinding.passwordLayout,
            InputField.EmailField to signUpBinding.emailLayout
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _signUpBinding = PasswordFormBinding.inflate(LayoutInflater.from(requireContext()))
        return signUpBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment holds no views once its view is gone.
        _signUpBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    private fun setUpToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            // Requires the host activity to be an AppCompatActivity; any other host makes this
            // cast throw ClassCastException.
            setSupportActionBar(signUpBinding.toolbarInclude.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        signUpBinding.toolbarInclude.apply {
            titleView.text = getString(SignupResIds.toolbarTitle)
            subtitleView.isVisible = false

            toolbar.apply {
                setNavigationOnClickListener { requireActivity().onBackPressed() }
                navigationIcon = ContextCompat.getDrawable(
                    requireContext(), SignupDrawableIds.drawableIdFirst
                )
            }
        }
    }

    private fun bindListeners() {
        signUpBinding.apply {
            submitButton.setOnClickListener {
                // Passes the raw text, email first and the password text second, with no checks
                // here; validation results come back through invalidFields.
                viewModel.confirmInvitation(
                    emailInput.text.toString(),
                    passwordInput.text.toString(),
                )
            }
            passwordInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //no-op
                }

                // The password input is mapped to InputField.CodeField, so any edit drops that
                // field's error from both the layout and the view model's invalid set.
                override fun afterTextChanged(s: Editable?) {
                    signUpBinding.passwordLayout.error = null
                    viewModel.removeInvalidField(InputField.CodeField)
                }
            })
            emailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //no-op
                }

                override fun afterTextChanged(s: Editable?) {
                    signUpBinding.emailLayout.error = null
                    viewModel.removeInvalidField(InputField.EmailField)
                }
            })
            // Registered with viewLifecycleOwner, so each new view gets a fresh observer and the
            // old one is removed with its view.
            viewModel.liveState.observe(viewLifecycleOwner, ScreenStateObserver())
            setUpToolbar()
        }
    }

    private inner class ScreenStateObserver :
        Observer<SignUpViewModel.ScreenState> {

        /**
         * Takes the dialog text from the state's errorMessage and errorTitle, then asks the view
         * model to clear its errors.
         */
        private fun showError(screenState: SignUpViewModel.ScreenState) {
            screenState.apply {
                dialogShower.showDialog(errorMessage, errorTitle)
            }
            viewModel.clearErrors()
        }

        /**
         * Builds an SMS PhoneConfirmation target from the state's enrollmentId, sessionId,
         * countryCode, phoneNumber and email, then clears the view model's errors.
         */
        private fun navigateToSmsConfirm(screenState: SignUpViewModel.ScreenState) {
            screenState.apply {
                signUpFragmentCoordinator.showSmsConfirm(
                    confirmType = ConfirmationMethod.SMS,
                    confirmModel = ConfirmationTarget.PhoneConfirmation(
                        enrollmentId,
                        sessionId,
                        countryCode,
                        phoneNumber,
                        email
                    )
                )
            }
            viewModel.clearErrors()
        }

        private fun showFieldErrors(screenState: SignUpViewModel.ScreenState) {
            // An EmailField gets the email message and any other field gets the code message.
            // Every reported field needs a key in inputLayouts, because a missing key gives null
            // and the cast to TextInputLayout then throws.
            screenState.invalidFields.forEach {
                (inputLayouts[it.field] as TextInputLayout).error = when (it.field) {
                    is InputField.EmailField -> getString(SignupResIds.emailErrorMessage)
                    else -> getString(SignupResIds.codeErrorMessage)
                }
            }
        }

        override fun onChanged(screenState: SignUpViewModel.ScreenState) {
            // Order matters here. A registration error shows its dialog and stops, so no field
            // errors are applied. Otherwise the SMS, invitation and field-error steps each run
            // independently, so one state can produce several dialogs, or a navigation plus a
            // dialog.
            // A registration error is shown alone, without field errors
            if (screenState.initRegistrationAction != null) {
                showError(screenState)
                return
            }
            // A ProfileState.Loading SMS action is the only value that navigates; any other
            // non-null value shows the error dialog, and a null action does nothing.
            screenState.sendSmsCodeAction?.let { sendSmsAction ->
                when (sendSmsAction) {
                    ProfileState.Loading -> navigateToSmsConfirm(screenState)
                    else -> showError(screenState)
                }
            }
            val confirmInvitationAction = screenState.confirmInvitationAction
            // A missing result or a ConfirmInvitationSuccess shows nothing here; any other result
            // shows the error dialog.
            if (confirmInvitationAction != null &&
                confirmInvitationAction !is ConfirmInvitationResult.ConfirmInvitationSuccess
            ) {
                showError(screenState)
            }
            // Runs for every state that got past the registration check, including states that
            // just navigated or showed a dialog.
            showFieldErrors(screenState)
        }
    }

    companion object Factory {
        /**
         * Takes no arguments; all input comes from the form fields.
         */
        fun newInstance(): InitSignUpFragment {
            return InitSignUpFragment()
        }
    }
}
