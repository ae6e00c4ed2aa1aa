/*
 * Hosts the OTP verification fragment and reports the outcome to its caller as an activity result.
 * createIntent packs a session id, phone number and attempts count into extras. onCreate unpacks
 * them and adds a fragment built from them, unless a fragment with the fragment's tag already
 * exists. As StateCallback, onClose finishes with RESULT_OK and onRefresh finishes with
 * RESULT_CANCELED.
 */
package com.dorronex.business.login.ui.otpverification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.bindings.LayoutIds
import app.bindings.ViewIds
import app.callbacks.StateCallback
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class OtpVerificationActivity : AppCompatActivity(), HasAndroidInjector, StateCallback {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onRefresh() {
        // RESULT_CANCELED lets the caller tell a refresh apart from onClose, which finishes with
        // RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)
        showOtpFragment()
    }

    private fun showOtpFragment() {
        // After recreation the restored fragment is kept, so the extras are read and checked only
        // on first creation.
        val existingFragment = supportFragmentManager.findFragmentByTag(OtpVerificationFragment.TAG)
        if (existingFragment == null) {
            val sessionId = intent?.getStringExtra(SESSION_ID_TAG)
            val phone = intent?.getStringExtra(PHONE_NUMBER_TAG)
            // -1000 is the fallback for a missing extra. It passes the null check below, so the
            // fragment is still created with -1000, and the fragment's own check then rejects it.
            val attempts = intent?.getIntExtra(ATTEMPTS_TAG, -1000)
            // A missing or empty extra throws IllegalArgumentException here, before any fragment
            // is added.
            require(!sessionId.isNullOrEmpty()) { "not empty sessionId required" }
            require(!phone.isNullOrEmpty()) { "not empty phoneNumber required" }
            requireNotNull(attempts) { "non null attempts required" }

            val newFragment = OtpVerificationFragment.newInstance(sessionId, phone, attempts)
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.LOGIN_OTP_FRAGMENT_LAYOUT, newFragment, OtpVerificationFragment.TAG)
                .commit()
        }
    }


    override fun onClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val SESSION_ID_TAG = "SESSION_ID"
        private const val PHONE_NUMBER_TAG = "PHONE_TAG"
        private const val ATTEMPTS_TAG = "ATTEMPTS_TAG"

        private val LAYOUT = LayoutIds.activity_otp_verification

        fun createIntent(context: Context, sessionId: String, phoneNumber: String, attempts: Int): Intent {
            return Intent(context, OtpVerificationActivity::class.java)
                .putExtra(SESSION_ID_TAG, sessionId)
                .putExtra(PHONE_NUMBER_TAG, phoneNumber)
                .putExtra(ATTEMPTS_TAG, attempts)
        }
    }

}
