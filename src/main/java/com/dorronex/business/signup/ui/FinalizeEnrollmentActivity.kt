/*
 * Shows a blank white screen that, on creation, completes a pending enrollment, but only if the
 * injected EnrollmentStore reports that one is being finalized. It takes the stored pending data,
 * runs EnrollUserUseCase with its enrollmentId and closes itself on either outcome. Success resets
 * the store. Failure only clears the finalizing flag, so the pending data stays for a later
 * attempt.
 */
package com.dorronex.business.signup.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.signup.EnrollUserUseCase
import base.BaseActivity
import enrollment.EnrollmentStore
import javax.inject.Inject

class FinalizeEnrollmentActivity : BaseActivity() {

    @Inject
    lateinit var finalizeSignUpUseCase : EnrollUserUseCase

    @Inject
    lateinit var enrollmentListener: EnrollmentStore

    private fun finalizeEnrollment() {
        if (enrollmentListener.isFinalizing()) {
            // The store must hold data whenever isFinalizing is true, or the !! throws here.
            val pendingData = enrollmentListener.getData()!!
            finalizeSignUpUseCase.execute(object : io.reactivex.observers.DisposableCompletableObserver() {
                override fun onComplete() {
                    enrollmentListener.reset()
                    finish()
                }

                override fun onError(e: Throwable) {
                    timber.log.Timber.d(e)
                    enrollmentListener.setFinalizing(false)
                    finish()
                }
            }, pendingData.enrollmentId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        finalizeEnrollment()
    }

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, FinalizeEnrollmentActivity::class.java)
        }
    }
}
