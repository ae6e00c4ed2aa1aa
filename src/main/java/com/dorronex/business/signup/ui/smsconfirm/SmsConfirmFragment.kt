/*
 * Runs the sign-up step where the user types a confirmation code sent by SMS or e-mail.
 * newInstance packs a ConfirmationMethod and its target into arguments, and onViewCreated
 * validates them, wires the views and starts SmsConfirmViewModel. Submit, resend and text edits go
 * to the view model, whose screenStates LiveData is read by ScreenStateObserver to relabel the
 * screen, mark field errors and open result dialogs through SignupDialogController. Dialog answers
 * come back through the callbacks set in onDialogResults, or through onActivityResult. They lead
 * either to SignUpNavigator screens or to finishing the activity with a result.
 */
package com.dorronex.business.signup.ui.smsconfirm

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorronex.business.signup.SignupDrawableIds
import com.dorronex.business.signup.SignupResIds
import com.google.android.material.textfield.TextInputLayout
import app.signup.sms.ActionResourceMapper
import app.signup.sms.ConfirmationMethod
import app.signup.sms.ConfirmationTarget
import app.signup.sms.SignupDialogController
import app.signup.sms.SmsConfirmViewModel
import app.signup.sms.SmsConfirmViewModel.ScreenState
import dagger.android.support.DaggerFragment
import app.signup.databinding.SummaryBinding
import app.dialog.ActionDialogLauncher
import enrollment.EnrollmentStore
import enrollment.PendingEnrollmentData
import app.di.signup.SignUpViewModelFactory
import javax.inject.Inject
import app.signup.nav.SignUpNavigator
import app.signup.CreateAccountUseCase
import app.signup.SendEmailCodeUseCase
import app.signup.SendSmsCodeUseCase
import app.signup.VerifyEmailCodeUseCase
import app.signup.VerifySmsCodeUseCase
import enrollment.validation.CreateAccountResult
import enrollment.validation.EmailVerificationState
import enrollment.validation.FieldValidator

/**
 * Sign-up screen where the user confirms a code sent by SMS or e-mail.
 */
class SmsConfirmFragment : DaggerFragment() {
    /**
     * The injected use cases and the text mapper feed SignUpViewModelFactory inside viewModel, so
     * every lateinit here must be set before viewModel is first read, or reading it throws.
     */
    @Inject
    lateinit var sendCodeSmsCodeUseCase: SendSmsCodeUseCase

    @Inject
    lateinit var verifySmsSendUseCase: VerifySmsCodeUseCase

    @Inject
    lateinit var sendCodeEmailCodeUseCase: SendEmailCodeUseCase

    @Inject
    lateinit var verifyEmailSendUseCase: VerifyEmailCodeUseCase

    @Inject
    lateinit var createAccountUseCase: CreateAccountUseCase

    /**
     * Every forward navigation of this screen goes through this navigator: initial sign-up, create
     * account and finalize sign-up.
     */
    @Inject
    lateinit var signUpFragmentCoordinator: SignUpNavigator

    @Inject
    lateinit var smsConfirmActionTextProvider: ActionResourceMapper

    /**
     * Receives a PendingEnrollmentData with the enrollment id and e-mail when the user-exists
     * dialog is answered.
     */
    @Inject
    lateinit var enrollmentListener: EnrollmentStore

    /**
     * Holds the watcher added in setUpFromArguments, so a repeated setup on the same lazily kept
     * binding removes the old watcher instead of stacking a second one.
     */
    private var inputWatcher: TextWatcher? = null

    /**
     * Lazy so parentFragmentManager is read on first use, after the fragment is attached.
     */
    private val dialogLauncher by lazy { ActionDialogLauncher(parentFragmentManager, this) }
    private val resultRouter by lazy { SignupDialogController(dialogLauncher) }
    /**
     * ViewModelProvider hands back the view model already stored for this fragment if one exists,
     * so the factory only builds a new one when none is stored.
     */
    private val viewModel by lazy {
        val signUpViewModelFactory =
            SignUpViewModelFactory(
                sendCodeSmsCodeUseCase,
                verifySmsSendUseCase,
                sendCodeEmailCodeUseCase,
                verifyEmailSendUseCase,
                createAccountUseCase,
                smsConfirmActionTextProvider,
                this
            )
        ViewModelProvider(this, signUpViewModelFactory).get(SmsConfirmViewModel::class.java)
    }
    /**
     * Inflated without a parent and kept for the fragment's lifetime, so onCreateView returns this
     * same root each time.
     */
    private val smsConfirmBinding by lazy { SummaryBinding.inflate(LayoutInflater.from(requireContext())) }
    /**
     * Only the password field has a layout. showErrors asserts each lookup is non-null, so any
     * other error field makes it throw.
     */
    private val inputLayouts: Map<FieldValidator<*>, TextInputLayout> by lazy {
        mapOf(
            FieldValidator.PasswordFieldValidator to smsConfirmBinding.inputLayout
        )
    }

    /**
     * Reads and validates the arguments, sets up the toolbar and listeners and starts the ViewModel.
     */
    private fun setUpFromArguments() {
        // When arguments is null every value below is null, and the confirmType check throws.
        val args = arguments
        val confirmType = args?.getSerializable(ARG_CONFIRM_TYPE) as ConfirmationMethod?
        val sessionId = args?.getString(ARG_SESSION_ID)
        val countryCode = args?.getString(ARG_COUNTRY_CODE)
        val phoneNumber = args?.getString(ARG_PHONE_NUMBER)
        val enrollmentId = args?.getString(ARG_ENROLLMENT_ID)
        val email = args?.getString(ARG_EMAIL)
        // An EMAIL screen needs only confirmType, sessionId, enrollmentId and email; countryCode
        // and phoneNumber may stay null and reach initialize as null.
        if (confirmType == null) throw IllegalStateException("confirmType required")
        if (sessionId.isNullOrEmpty()) throw IllegalStateException("sessionId required")
        if (enrollmentId.isNullOrEmpty()) throw IllegalStateException("enrollmentId required")
        if (email.isNullOrEmpty()) throw IllegalStateException("email required")
        // newInstance writes the country code and phone number only for SMS, so they are required
        // only in that case.
        if (confirmType == ConfirmationMethod.SMS) {
            if (countryCode.isNullOrEmpty()) throw IllegalStateException("countryCode required")
            if (phoneNumber.isNullOrEmpty()) throw IllegalStateException("phoneNumber required")
        }
        setUpToolbar()
        registerBackCallback()
        // Sends the raw text at click time; no check is made here, so empty input also reaches the
        // view model.
        smsConfirmBinding.confirmButton.setOnClickListener {
            viewModel.onSubmitCode(
                smsConfirmBinding.inputField.text.toString()
            )
        }
        // The value text also serves as the resend control.
        smsConfirmBinding.valueText.setOnClickListener {
            viewModel.onResendRequested()
        }
        // Gets the e-mail after the null check, so the user-exists callback stores a non-null
        // address.
        onDialogResults(email)
        val inputField = smsConfirmBinding.inputField
        inputWatcher?.let { inputField.removeTextChangedListener(it) }
        inputField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the shown error at once; the view model is told which validator
                // to re-run.
                smsConfirmBinding.inputLayout.error = null
                viewModel.onInputChanged(FieldValidator.PasswordFieldValidator)
            }
        }.also { inputWatcher = it })
        smsConfirmBinding.inputField.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The spacing is widened when focus arrives and is not reset when focus
                    // leaves.
                    smsConfirmBinding.inputField.letterSpacing = 1.2F
                }
            }
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. It
        // is attached before initialize runs.
        viewModel.screenStates.observe(viewLifecycleOwner, ScreenStateObserver())
        viewModel.initialize(confirmType, sessionId, enrollmentId, countryCode, phoneNumber, email)
    }

    /**
     * Installs the toolbar as the action bar with a back navigation icon.
     */
    private fun setUpToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            // The cast needs the host to be an AppCompatActivity and throws ClassCastException
            // otherwise.
            setSupportActionBar(smsConfirmBinding.toolbarInclude.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        smsConfirmBinding.toolbarInclude.apply {
            titleView.text = getString(SignupResIds.sms_confirm_title)
            subtitleView.visibility = View.GONE
            // The navigation icon goes through the activity's back handling, so it reaches the
            // dispatcher callback registered in registerBackCallback.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), SignupDrawableIds.drawableIdFirst)
        }
    }

    /**
     * Pops the activity's back stack if it has entries, otherwise uses the activity's back handling.
     */
    private fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                    requireActivity().supportFragmentManager.popBackStack()
                } else {
                    // Disabling this callback before calling the activity's onBackPressed stops
                    // the dispatcher from sending the press back here again. Re-enabling it
                    // afterwards lets the next press be handled here.
                    isEnabled = false
                    requireActivity().onBackPressed()
                    isEnabled = true
                }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Registers the callbacks invoked when the result dialogs are answered.
     */
    private fun onDialogResults(enrollmentEmail: String) {
        resultRouter.apply {
            // For an existing user it stores the pending enrollment, sets activity result 230 with
            // the enrollment id extra and finishes the activity.
            setOnUserExists { enrollmentId ->
                enrollmentListener.setData(PendingEnrollmentData(enrollmentId, enrollmentEmail))
                requireActivity().setResult(UserExistsActivityResult, Intent().putExtra(ENROLLMENT_ID_ARG, enrollmentId))
                requireActivity().finish()
            }
            setOnSuccess {
                signUpFragmentCoordinator.showInitSignUp()
            }
            setOnSmsVerified {
                // Takes the ids from the latest emitted state; the !! calls throw if no state has
                // been emitted or if any of the three values is null.
                val state = viewModel.screenStates.value
                val sessionId = state?.sessionId
                val enrollmentId = state?.enrollmentId
                val email = state?.email
                signUpFragmentCoordinator.showCreateAccount(sessionId!!, enrollmentId!!, email!!)
            }
            setOnDismissed {
                // Tells the view model that the dialog was closed without a choice.
                viewModel.onDialogDismissed()
            }
        }
    }

    private fun showSmsScreen(screenState: ScreenState) {
        // Puts the phone number from the state into the formatted description.
        smsConfirmBinding.titleText.text = String.format(getString(SignupResIds.sms_confirm_description), screenState.phoneNumber)
        smsConfirmBinding.confirmButton.text = getString(SignupResIds.sms_confirm_button)
        smsConfirmBinding.inputLayout.hint = getString(SignupResIds.sms_confirm_hint)
        smsConfirmBinding.labelText.text = getString(SignupResIds.sms_confirm_label)
    }

    private fun showEmailScreen(screenState: ScreenState) {
        // Uses the same description resource as the SMS screen, filled with the e-mail address
        // instead.
        smsConfirmBinding.titleText.text = String.format(getString(SignupResIds.sms_confirm_description), screenState.email)
        smsConfirmBinding.confirmButton.text = getString(SignupResIds.email_confirm_button)
        smsConfirmBinding.inputLayout.hint = getString(SignupResIds.email_confirm_hint)
        smsConfirmBinding.labelText.text = getString(SignupResIds.email_confirm_label)
    }

    private fun renderScreenState(screenState: ScreenState) {
        // Any other confirmType value leaves the labels unchanged.
        when (screenState.confirmType) {
            ConfirmationMethod.SMS -> showSmsScreen(screenState)
            ConfirmationMethod.EMAIL ->  showEmailScreen(screenState)
            else -> {}
        }
    }

    /**
     * Every error field gets the same generic message. Errors are only set here; the text watcher
     * clears them.
     */
    private fun showErrors(screenState: ScreenState) {
        screenState.errorFields.forEach { field ->
            inputLayouts[field.field]!!.error = getString(SignupResIds.field_error)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only request code 400 with result code 100 is handled. It clears the typed code,
        // notifies the view model and passes the returned data to the router. Any other pair goes
        // to the default handling.
        if (requestCode == 400 &&
            resultCode == 100
        ) {
            smsConfirmBinding.inputField.text?.clear()
            viewModel.onVerificationAccepted()
            resultRouter.dispatchSignupResult(data)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return smsConfirmBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here rather than in onCreateView because it needs viewLifecycleOwner for the
        // observer and the back callback.
        setUpFromArguments()
    }

    companion object {
        private const val ARG_CONFIRM_TYPE = "confirmType"
        private const val ARG_SESSION_ID = "sessionId"
        private const val ARG_COUNTRY_CODE = "countryCode"
        private const val ARG_PHONE_NUMBER = "phoneNumber"
        private const val ARG_ENROLLMENT_ID = "enrollmentId"
        private const val ARG_EMAIL = "email"
        /**
         * Has the same text as ARG_ENROLLMENT_ID but is used as the Intent extra key, not as an
         * argument key.
         */
        private const val ENROLLMENT_ID_ARG = "enrollmentId"
        /**
         * Intent action used when the enrollment already exists or account creation has expired.
         */
        private const val USER_EXISTS = "UserExists"
        /**
         * Result code passed to the activity's setResult when the user-exists dialog is answered.
         */
        private const val UserExistsActivityResult = 230

        /**
         * confirmModel must match confirmType: PhoneConfirmation for SMS, EmailConfirmation for
         * EMAIL. A mismatch makes the cast throw ClassCastException.
         */
        fun newInstance(
            confirmType: ConfirmationMethod,
            confirmModel: ConfirmationTarget,
        ): SmsConfirmFragment =
            SmsConfirmFragment().apply {
                arguments = Bundle().apply {
                    when (confirmType) {
                        ConfirmationMethod.SMS -> {
                            val smsModel = confirmModel as ConfirmationTarget.PhoneConfirmation
                            putSerializable(ARG_CONFIRM_TYPE, ConfirmationMethod.SMS)
                            putString(ARG_SESSION_ID, smsModel.sessionId)
                            putString(ARG_ENROLLMENT_ID, smsModel.enrollmentId)
                            putString(ARG_COUNTRY_CODE, smsModel.countryCode)
                            putString(ARG_PHONE_NUMBER, smsModel.phoneNumber)
                            putString(ARG_EMAIL, smsModel.email)
                        }
                        ConfirmationMethod.EMAIL -> {
                            // The EMAIL branch writes no country code or phone number, which
                            // setUpFromArguments accepts only for EMAIL.
                            val emailModel = confirmModel as ConfirmationTarget.EmailConfirmation
                            putSerializable(ARG_CONFIRM_TYPE, ConfirmationMethod.EMAIL)
                            putString(ARG_SESSION_ID, emailModel.sessionId)
                            putString(ARG_ENROLLMENT_ID, emailModel.enrollmentId)
                            putString(ARG_EMAIL, emailModel.email)
                        }
                    }
                }
            }
    }

    /**
     * Checks the state's result fields in a fixed order: profileState, emailVerificationState,
     * verificationState, validationResult, createAccountResult. Only the profileState branch
     * returns early, so several later non-null fields can each open a dialog in one emission.
     */
    private inner class ScreenStateObserver : Observer<ScreenState> {
        override fun onChanged(screenState: ScreenState) {
            if (screenState == null) {
                return
            }
            // Labels and field errors are refreshed on every emission, before any dialog is
            // opened.
            renderScreenState(screenState)
            showErrors(screenState)
            val profileState = screenState.profileState
            if (profileState != null) {
                // The dialog Intent's action is the state's toString text; the other
                // toString-based intents below work the same way.
                val intent = Intent(profileState.toString())
                resultRouter.showPhoneDialog(
                    screenState.requestCode,
                    screenState.resultCode,
                    hiddenPhoneNumber = screenState.phoneNumber,
                    intent = intent,
                )
                return
            }
            val emailVerificationState = screenState.emailVerificationState
            if (emailVerificationState != null) {
                // EmailEntered is treated as an existing user. Its intent carries USER_EXISTS and
                // the enrollment id, while any other state uses its toString text as the action.
                val alreadyExists = emailVerificationState is EmailVerificationState.EmailEntered
                val messageIntent = if (alreadyExists) Intent(USER_EXISTS).putExtra(ENROLLMENT_ID_ARG, screenState.enrollmentId) else Intent(emailVerificationState.toString())
                resultRouter.showVerifySmsResult(
                    screenState.requestCode,
                    screenState.resultCode,
                    emailVerificationState,
                    messageIntent,
                )
            }
            val verificationState = screenState.verificationState
            if (verificationState != null) {
                val intent = Intent(verificationState.toString())
                resultRouter.showEmailDialog(
                    screenState.requestCode,
                    screenState.resultCode,
                    screenState.email,
                    intent,
                )
            }
            val validationResult = screenState.validationResult
            if (validationResult != null) {
                val intent = Intent(validationResult.toString())
                resultRouter.showErrorDialog(
                    screenState.requestCode,
                    screenState.resultCode,
                    intent,
                )
            }
            val createAccountResult = screenState.createAccountResult
            if (createAccountResult != null) {
                // CreateAccountIdle moves on to finalize sign-up. CreateAccountExpired opens an
                // error dialog with the USER_EXISTS intent and the enrollment id. Any other result
                // opens an error dialog built from its toString text.
                if (createAccountResult == CreateAccountResult.CreateAccountIdle) {
                    signUpFragmentCoordinator.showFinalizeSignUp(screenState.enrollmentId)
                } else {
                    if (createAccountResult == CreateAccountResult.CreateAccountExpired) {
                        val intent = Intent(USER_EXISTS).putExtra(ENROLLMENT_ID_ARG, screenState.enrollmentId)
                        resultRouter.showErrorDialog(
                            screenState.requestCode,
                            screenState.resultCode,
                            intent,
                        )
                    } else {
                        val intent = Intent(createAccountResult.toString())
                        resultRouter.showErrorDialog(
                            screenState.requestCode,
                            screenState.resultCode,
                            intent,
                        )
                    }
                }
            }
        }
    }
}
