/*
 * Drives the account-creation form. It reads sessionId, enrollmentId and email from its arguments,
 * wires up the fields, and starts registration in CreateAccountViewModel once per fragment
 * instance. Input reaches the view model through submitAccount and updateCountry. Every
 * ScreenState the view model emits passes through ScreenStateObserver, which fills the country,
 * shows the terms links, marks field errors and reacts to the create-account, terms and email-code
 * actions. Those reactions either move on through SignUpNavigator or open dialogs on
 * ActionDialogController, whose results come back through onActivityResult. The binding is set in
 * onCreateView and must exist before bindScreen runs from onViewCreated.
 */
package com.dorronex.business.signup.ui.createaccount

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.signup.databinding.SignupFormBinding
import app.signup.nav.SignUpNavigator
import app.signup.sms.ConfirmationMethod
import app.signup.sms.ConfirmationTarget
import app.signup2.ActionDialogController
import app.signup2.CountryArrayAdapter
import app.signup2.CreateAccountViewModel
import app.signup2.PasswordStrengthWidget
import browser.UrlOpener
import com.dorronex.business.signup.SignUpConstants
import com.dorronex.business.signup.SignupDrawableIds
import com.dorronex.business.signup.SignupLayoutIds
import com.dorronex.business.signup.SignupResIds
import dagger.android.support.DaggerFragment
import enrollment.EnrollmentStore
import enrollment.PendingEnrollmentData
import enrollment.validation.CreateAccountResult
import enrollment.validation.VerificationState
import enrollment.validation.Validator
import javax.inject.Inject
import signup.createaccount.CreateAccountViewModelFactory

class CreateAccountFragment : DaggerFragment() {

    /**
     * Created lazily on first access, after injection has set the factory; because the provider is
     * scoped to this fragment, a new view reuses the same view model.
     */
    private val viewModel: CreateAccountViewModel by lazy {
        ViewModelProvider(
            this,
            createAccountViewModelFactory
        ).get(CreateAccountViewModel::class.java)
    }
    /**
     * The binding is inflated anew in each onCreateView, so every view gets its own root.
     */
    private lateinit var binding: SignupFormBinding

    /**
     * Lives on the fragment, not the view, so bindScreen, which runs for every new view, does not
     * call startRegistration twice on the same fragment instance.
     */
    private var registrationStarted = false

    /**
     * Receives every ScreenState emitted while the view is alive and applies it to the form in a
     * fixed order.
     */
    private inner class ScreenStateObserver :
        Observer<CreateAccountViewModel.ScreenState> {

        /**
         * Fills the dropdown from state only when state has a non-empty country and the dropdown
         * is still empty, so an entry the user already made is kept.
         */
        private fun updateInputFields(screenState: CreateAccountViewModel.ScreenState) {
            if (screenState.country != "") {
                val country = binding.countryDropdown.text
                if (country.isNullOrEmpty()) {
                    binding.countryDropdown.setText(screenState.country)
                }
            }
        }

        /**
         * The terms text in errorText is shown, with its links rebuilt on each emission, only once
         * a country is set; an empty country hides it.
         */
        private fun updateTermsVisibility(screenState: CreateAccountViewModel.ScreenState) {
            if (screenState.country == "") {
                binding.errorText.visibility = View.GONE
            } else {
                binding.errorText.visibility = View.VISIBLE
                setupTermsLinks()
            }
        }

        override fun onChanged(screenState: CreateAccountViewModel.ScreenState) {
            if (screenState == null)
                return
            updateInputFields(screenState)
            updateTermsVisibility(screenState)
            updateCheckable(screenState)
            showFieldErrors(screenState)
            handleNavigation(screenState)
            handleRedirect(screenState)
            handleEmailState(screenState)
        }
    }

    /**
     * Built on each access, so the binding is not touched until a field error is shown.
     */
    private val inputLayouts
        get() = mapOf(
            Validator.FirstNameValidator to binding.passwordLayout,
            Validator.LastNameValidator to binding.phoneLayout,
            Validator.EmailValidator to binding.emailLayout,
            Validator.PhoneNumberValidator to binding.nameLayout,
            Validator.PasswordValidator to binding.countryLayout,
        )

    @Inject
    lateinit var signUpFragmentCoordinator: SignUpNavigator

    @Inject
    lateinit var createAccountDialogHandler: ActionDialogController

    @Inject
    lateinit var createAccountViewModelFactory: CreateAccountViewModelFactory

    @Inject
    lateinit var urlBrowserLauncher: UrlOpener

    @Inject
    lateinit var userEnrollmentListener: EnrollmentStore

    /**
     * Installs the included toolbar as the activity's action bar, with the title and navigation
     * icon taken from resources and the logo hidden; the up button goes to onNavigateUpClicked.
     */
    private fun setupToolbar() {
        val activity = requireActivity() as AppCompatActivity
        val toolbarBinding = binding.toolbarInclude
        activity.setSupportActionBar(toolbarBinding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.titleView.text = getString(SignupResIds.toolbarTitle)
        toolbarBinding.logo.visibility = View.GONE
        toolbarBinding.toolbar.apply {
            setNavigationOnClickListener(::onNavigateUpClicked)
            navigationIcon = ContextCompat.getDrawable(
                requireContext(),
                SignupDrawableIds.navigationIcon
            )
        }
    }

    /**
     * Pressing up does not pop the screen; like system back in registerBackHandler, it shows the
     * session-expired dialog.
     */
    private fun onNavigateUpClicked(view: View) {
        createAccountDialogHandler.showSessionExpiredDialog()
    }

    /**
     * Runs for each new view: it checks the arguments, wires every control, sets the dialog
     * callbacks and subscribes to state. A missing or empty sessionId throws IllegalStateException
     * before anything is wired.
     */
    private fun bindScreen() {
        val sessionId = arguments?.getString("sessionId")
        val enrollmentId = arguments?.getString("enrollmentId")
        val email = arguments?.getString("email")
        if (sessionId.isNullOrEmpty())
            throw IllegalStateException("sessionId required")
        setupCountryField()
        setupContinueButton()
        setupToolbar()
        registerBackHandler()
        // A null email leaves the field empty.
        binding.emailInput.setText(email)
        createAccountDialogHandler.apply {
            // Dismissing the dialog restarts the flow at the first sign-up screen.
            onDismiss = {
                signUpFragmentCoordinator.showInitSignUp()
            }
            // A chosen enrollment id is stored with the email in EnrollmentStore and handed back
            // to the caller as result code 230 with an enrollmentId extra, and then the activity
            // closes.
            onEnrollmentSelected = {
                userEnrollmentListener.setData(
                    PendingEnrollmentData(it, email)
                )
                requireActivity().apply {
                    setResult(
                        230, Intent().putExtra("enrollmentId", it)
                    )
                    finish()
                }
            }
        }
        viewModel.apply {
            // Binding the observer to viewLifecycleOwner gives each new view one fresh observer
            // and drops the old one when its view is destroyed.
            screenState.observe(viewLifecycleOwner, ScreenStateObserver())
            if (!registrationStarted) {
                registrationStarted = true
                // The !! throws if enrollmentId is missing; the country passed is whatever text
                // the dropdown holds when the view is bound.
                startRegistration(sessionId, enrollmentId!!, email, binding.countryDropdown.text.toString())
            }
        }
        PasswordStrengthWidget(binding.root).bind()
        // Each of the four watchers clears its own layout's error once that field changes, so a
        // message from showFieldErrors lasts only until the user edits the field.
        binding.passwordInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.passwordLayout.error = null
                }
            })

        binding.phoneInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.phoneLayout.error = null
                }
            })

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.emailLayout.error = null
            }
        })

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.nameLayout.error = null
            }

        })
    }

    /**
     * The dropdown lists the country names from the string array resource; picking one calls
     * onCountrySelected.
     */
    private fun setupCountryField() {
        val countryDropdown = binding.countryDropdown
        countryDropdown.setAdapter(
            CountryArrayAdapter(
            requireContext(),
            SignUpConstants.dropdownLayout,
                countryDropdown.resources.getStringArray(SignupLayoutIds.countries)
        ))
        countryDropdown.setOnItemClickListener(::onCountrySelected)
    }

    private fun onCountrySelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Reads the chosen name from the dropdown text, not from position, and then clears any
        // country error.
        viewModel.updateCountry(binding.countryDropdown.text.toString())
        binding.countryLayout.error = null
    }

    private fun setupContinueButton() {
        binding.submitButton.setOnClickListener(::onContinueClicked)
    }

    /**
     * Hands every field as plain text, plus the state of the terms switch, to the view model;
     * validation results come back through ScreenState, not as a return value.
     */
    private fun onContinueClicked(view: View) {
        viewModel.submitAccount(
            binding.passwordInput.text.toString(),
            binding.phoneInput.text.toString(),
            binding.emailInput.text.toString(),
            binding.nameInput.text.toString(),
            binding.countryDropdown.text.toString(),
            binding.termsSwitch.isChecked
        )
    }

    private fun registerBackHandler() {
        // Enabled from the start and added with viewLifecycleOwner, so it is removed with the
        // view; while it is active, system back shows the session-expired dialog instead of
        // leaving.
        val onBackPressListener = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                createAccountDialogHandler.showSessionExpiredDialog()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressListener)
    }

    private fun updateCheckable(screenState: CreateAccountViewModel.ScreenState) {
        // This only turns checkable on; a later state without clientTerms does not turn it off
        // again.
        if (screenState.clientTerms != null) {
            binding.submitButton.setCheckable(true)
        }
    }

    private fun showFieldErrors(screenState: CreateAccountViewModel.ScreenState) {
        // The !! throws if a reported field has no entry in inputLayouts.
        screenState.invalidFields.forEach {
            inputLayouts[it.field]!!.error = getString(SignupResIds.fieldErrorMessage)
        }
    }

    /**
     * Builds the terms sentence from a format holding both link labels, then turns each label into
     * a link when its URL is known; a null URL leaves that label as plain text.
     */
    private fun setupTermsLinks() {
        val ckidLinkText = getString(SignupResIds.ckidTermsLabel)
        val b2bLinkText = getString(SignupResIds.b2bTermsLabel)
        val fullText = getString(SignupResIds.termsFormat, ckidLinkText, b2bLinkText)
        // The first label is searched from the start and the second from the end, so if both
        // labels had the same text, the ckid link would get the first match and the b2b link the
        // last.
        val ckidStart = fullText.indexOf(ckidLinkText)
        val b2bStart = fullText.lastIndexOf(b2bLinkText)
        val spannableString = SpannableString(fullText)

        val b2bLink = viewModel.getPrivacyPolicyUrl()
        if (b2bLink != null) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    urlBrowserLauncher.openUrl(b2bLink)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link color from the base span but removes its underline.
                    ds.isUnderlineText = false
                }
            }, b2bStart, b2bStart + b2bLinkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val ckidLink = viewModel.getTermsAndConditionsUrl()
        if (ckidLink != null) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    urlBrowserLauncher.openUrl(ckidLink)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, ckidStart, ckidStart + ckidLinkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.errorText.apply {
            text = spannableString
            // Taps on a ClickableSpan reach onClick only with a LinkMovementMethod set.
            movementMethod = LinkMovementMethod()
        }
    }

    companion object Launcher {
        /**
         * Stores the three values under the keys bindScreen reads back; email may be null.
         */
        fun newInstance(sessionId: String, enrollmentId: String, email: String?) =
            CreateAccountFragment().apply {
                arguments = Bundle().apply {
                    putString("sessionId", sessionId)
                    putString("enrollmentId", enrollmentId)
                    putString("email", email)
                }
            }
    }

    /**
     * Acts on createAccountAction when one is present. CreateAccountIdle clears the error and
     * moves to finalizing with the state's enrollmentId. Invalid params only clear the error. A
     * pending result opens the duplicate-email dialog. Expired and any other result open the error
     * dialog with an Intent whose action is the result's toString.
     */
    private fun handleNavigation(screenState: CreateAccountViewModel.ScreenState) {
        (screenState.createAccountAction)?.let {
            when (it) {
                CreateAccountResult.CreateAccountIdle -> {
                    viewModel.clearError()
                    signUpFragmentCoordinator.showFinalizeSignUp(screenState.enrollmentId)
                }
                is CreateAccountResult.CreateAccountInvalidParams -> {
                    viewModel.clearError()
                }
                CreateAccountResult.CreateAccountExpired -> {
                    // Only the expired case adds enrollmentId to the Intent extras.
                    createAccountDialogHandler.showErrorDialog(
                        screenState.errorMessage,
                        Intent(
                            it.toString()
                        ).putExtra("enrollmentId", screenState.enrollmentId)
                    )
                }
                is CreateAccountResult.CreateAccountPending -> {
                    createAccountDialogHandler.showDuplicateEmailDialog(screenState.email)
                }
                else -> {
                    createAccountDialogHandler.showErrorDialog(
                        screenState.errorMessage,
                        Intent(
                            it.toString()
                        )
                    )
                }
            }
        }

    }

    /**
     * Clears the error before acting on the email-code action. Locked moves on to email
     * confirmation with the state's enrollment id, session id and email; any other state opens the
     * error dialog.
     */
    private fun handleEmailState(screenState: CreateAccountViewModel.ScreenState) {
        screenState.sendEmailCodeAction?.let {
            viewModel.clearError()
            when (it) {
                VerificationState.Locked -> {
                    signUpFragmentCoordinator.showSmsConfirm(
                        ConfirmationMethod.EMAIL,
                        ConfirmationTarget.EmailConfirmation(
                            screenState.enrollmentId,
                            screenState.sessionId,
                            screenState.email
                        )
                    )
                }
                else -> {
                    createAccountDialogHandler.showErrorDialog(
                        screenState.errorMessage,
                        Intent(
                            it.toString()
                        )
                    )
                }
            }
        }
    }

    private fun handleRedirect(screenState: CreateAccountViewModel.ScreenState) {
        // A terms-conditions action is shown as an error dialog whose Intent action is the
        // action's toString.
        screenState.termsConditionsAction?.let {
            createAccountDialogHandler.showErrorDialog(
                screenState.errorMessage,
                Intent(
                    it.toString()
                )
            )
        }
    }

    /**
     * Each branch requires result code 100. Request 400 clears the error and passes the data to
     * the dialog controller, 401 closes the activity, and 402 clears the error and asks for a new
     * email code; anything else goes to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 400 && resultCode == 100 -> {
                viewModel.clearError()
                createAccountDialogHandler.handleResult(data)
            }
            requestCode == 401 && resultCode == 100 -> activity?.finish()
            requestCode == 402 && resultCode == 100 -> {
                viewModel.clearError()
                viewModel.sendEmailCode()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaces binding for each new view; everything that reads binding must run after this,
        // which is why bindScreen is called from onViewCreated.
        binding = SignupFormBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindScreen()
    }
}
