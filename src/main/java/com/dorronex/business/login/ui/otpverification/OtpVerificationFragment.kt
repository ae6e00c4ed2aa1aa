/*
 * Shows the OTP form for one session, reading the session id, phone number and remaining attempts
 * from its arguments. For attempts, a value saved on recreation takes precedence. onCreate checks
 * these and stores them in properties with private setters before injection runs, then registers
 * the lifecycle observers and binds each LoginAction. The saved attempts come from the view model
 * rather than the stored field, so a recreated fragment resumes with the count that was left. A
 * refresh result from a launched activity is forwarded to the injected StateCallback.
 */
package com.dorronex.business.login.ui.otpverification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import app.bindings.LayoutIds
import app.bindings.LoginErrorMessages
import app.callbacks.StateCallback
import app.extensions.addObservers
import app.cyvario.contract.OtpVerificationViewModel
import app.cyvario.databinding.OtpFormBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import login.LoginAction

class OtpVerificationFragment : Fragment() {


    /**
     * Set once in onCreate from the arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionId: String
        private set
    lateinit var phoneNumber: String
        private set
    /**
     * -1000 is the value treated as absent when reading bundles; after onCreate this holds some
     * other value.
     */
    var attempts: Int = -1000
        private set

    @Inject
    lateinit var binding: OtpFormBinding
    @Inject
    lateinit var observers: Set<@JvmSuppressWildcards LifecycleObserver>
    @Inject
    lateinit var liveDataMediators: Set<@JvmSuppressWildcards LoginAction>
    @Inject
    lateinit var controller: OtpVerificationViewModel
    @Inject
    lateinit var verificationListener: StateCallback

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 54 with result 100 is acted on; other results are ignored and super is not
        // called.
        if (requestCode == REFRESH_OTP_CODE_REQUEST_CODE
            && resultCode == RESULT_FINISH) {
            verificationListener.onRefresh()
        }
    }

    /**
     * A saved value takes precedence over the argument. With saved 2 and argument 5 the result is
     * 2; with no saved state and argument 5 it is 5. With neither present, or both -1000, the
     * result is null, which onCreate rejects.
     */
    private fun readAttempts(savedInstanceState: Bundle?): Int? {
        val restoredAttempts = savedInstanceState?.getInt(ATTEMPTS_TAG, -1000)
        val providedAttempts = arguments?.getInt(ATTEMPTS_TAG, -1000)
        return when {
            restoredAttempts == null || restoredAttempts == -1000 -> providedAttempts.takeIf { it != null && it != -1000 }
            else -> restoredAttempts
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val sessionId = arguments?.getString(SESSION_ID_TAG)
        val phoneNumber = arguments?.getString(PHONE_NUMBER_TAG)
        val attempts = readAttempts(savedInstanceState)
        require(!sessionId.isNullOrEmpty()) { "not empty sessionId required" }
        require(!phoneNumber.isNullOrEmpty()) { "not empty phoneNumber required" }
        requireNotNull(attempts) { "non null attempts required" }
        this.sessionId = sessionId
        this.phoneNumber = phoneNumber
        this.attempts = attempts
        // Injection comes after the assignments above, so sessionId, phoneNumber and attempts
        // already hold values when it runs.
        AndroidSupportInjection.inject(this)
        lifecycle.addObservers(observers)
        // Here the LoginActions are bound before super.onCreate, whereas LoginFragment binds them
        // after it.
        liveDataMediators.forEach { it.bind(this) }
        super.onCreate(savedInstanceState)
        // The toolbar is set up before onCreateView. That works only because the binding is
        // injected, so its views already exist.
        setupToolbar()
    }

    private fun setupToolbar() {
        // The host cast throws if the fragment has no activity or the host is not an
        // AppCompatActivity.
        with(binding.toolbar) {
            titleView.text = getString(LoginErrorMessages.otpVerificationTitle)
            subtitleView.visibility = View.GONE
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener(this@OtpVerificationFragment::navigateBack)
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(toolbar.context, LayoutIds.layoutId))
        }
    }

    private fun navigateBack(view: View) {
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the view model's current remaining count, which readAttempts then prefers over the
        // original argument after recreation.
        outState.putInt(ATTEMPTS_TAG, controller.attemptsLeftCount)
    }

    companion object {
        /**
         * Public so the hosting activity can look up an existing instance by this tag.
         */
        const val TAG = "OtpVerificationFragment"

        private const val SESSION_ID_TAG = "SESSION_ID"
        private const val PHONE_NUMBER_TAG = "PHONE_TAG"
        private const val ATTEMPTS_TAG = "ATTEMPTS_TAG"
        /**
         * Request and result codes compared in onActivityResult.
         */
        private const val REFRESH_OTP_CODE_REQUEST_CODE = 54
        private const val RESULT_FINISH = 100

        fun newInstance(sessionId: String, phoneNumber: String, attempts: Int): OtpVerificationFragment {
            return OtpVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(SESSION_ID_TAG, sessionId)
                    putString(PHONE_NUMBER_TAG, phoneNumber)
                    putInt(ATTEMPTS_TAG, attempts)
                }
            }
        }
    }
}
