/*
 * Declares the callback-style operations for registration, results and feedback. Each operation
 * takes a request object and a listener, and returns nothing, so outcomes reach the caller only
 * through that listener. Implementations decide threading and when the listener fires.
 */
package ckid.requests

import app.auth2.ErrorListener
import app.auth2.FinalizeRegistrationRequest2
import app.registration.RegistrationCallbacks
import app.registration.VerifyRegistrationCodeRequest
import registration.session.InitRegistrationRequest2
import registration.session.RegistrationListener
import feedback.FeedbackListener
import feedback.FeedbackRequest
import registration.RegistrationCallback
import registration.VerifyRegistrationEmailCodeRequest
import result.ResultRequest
import result.Listener

interface RequestSender {

    /**
     * Takes RegistrationCallbacks, a different listener type from the one the email variant below
     * uses.
     */
    fun verifyRegistrationCode(request: VerifyRegistrationCodeRequest, callback: RegistrationCallbacks)

    /**
     * Same shape as verifyRegistrationCode but with the email request and the RegistrationCallback
     * listener.
     */
    fun verifyRegistrationEmailCode(request: VerifyRegistrationEmailCodeRequest, callback: RegistrationCallback)

    fun sendResultRequest(request: ResultRequest, callback: Listener)

    fun sendFeedback(request: FeedbackRequest, callback: FeedbackListener)

    fun finalizeRegistration(request: FinalizeRegistrationRequest2, callback: ErrorListener)

    fun initRegistration(request: InitRegistrationRequest2, callback: RegistrationListener)

}
