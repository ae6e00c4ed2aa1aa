/*
 * Maps signup-flow states from the enrollment.validation types to Int ids from SignupResIds. Most
 * types get an "action" lookup and a narrower "status" lookup. Each method is a pure when over one
 * value, so a caller can take an action id and a status id for the same state. Several states
 * share an id: V and f0 recur across types, and y0 serves both as the default and as the fallback
 * of every status lookup.
 */
package app.signup.sms

import com.dorronex.business.signup.SignupResIds
import enrollment.validation.CreateAccountResult
import enrollment.validation.EmailVerificationState
import enrollment.validation.ProfileState
import enrollment.validation.ValidationResult
import enrollment.validation.VerificationState

class ActionResourceMapper {

    /**
     * Any CreateAccountResult not listed reaches else and returns -1, a sentinel rather than an
     * id, so a new result value compiles without a mapping here.
     */
    fun resourceForAction(action: CreateAccountResult): Int =
        when (action) {
            CreateAccountResult.CreateAccountSuccess      -> SignupResIds.V
            CreateAccountResult.CreateAccountExpired      -> SignupResIds.H
            CreateAccountResult.CreateAccountError        -> SignupResIds.h0
            CreateAccountResult.CreateAccountCancelled    -> SignupResIds.T
            CreateAccountResult.CreateAccountUnauthorized -> SignupResIds.P
            CreateAccountResult.CreateAccountBlocked      -> SignupResIds.Q
            CreateAccountResult.CreateAccountSubmitted    -> SignupResIds.b0
            CreateAccountResult.CreateAccountLoading      -> SignupResIds.R
            CreateAccountResult.CreateAccountConflict     -> SignupResIds.U
            CreateAccountResult.CreateAccountVerified     -> SignupResIds.W
            CreateAccountResult.CreateAccountRetry        -> SignupResIds.f0
            CreateAccountResult.CreateAccountNetworkError -> SignupResIds.m0
            CreateAccountResult.CreateAccountInvalid      -> SignupResIds.i0
            CreateAccountResult.CreateAccountReady        -> SignupResIds.G
            CreateAccountResult.CreateAccountTimeout      -> SignupResIds.l0
            else                                          -> -1
        }

    /**
     * Same y0 that every status method returns for the states it does not single out.
     */
    fun defaultResource() = SignupResIds.y0

    /**
     * There is no else branch, and a when used as an expression must be exhaustive, so adding a
     * VerificationState value fails compilation until it is mapped here. Idle and Verified share
     * one id.
     */
    fun resourceForSmsAction(actionSms: VerificationState): Int =
        when (actionSms) {
            VerificationState.Sending   -> SignupResIds.c0
            VerificationState.Resending -> SignupResIds.f0
            VerificationState.Idle, VerificationState.Verified -> SignupResIds.V
            VerificationState.Expired   -> SignupResIds.d0
            VerificationState.Failed    -> SignupResIds.g0
            VerificationState.Locked    -> SignupResIds.r
            VerificationState.Cancelled -> SignupResIds.t0
        }

    /**
     * Only Locked gets its own id; every other state, Verified included, falls back to y0.
     */
    fun resourceForSmsStatus(actionSms: VerificationState): Int =
        when (actionSms) {
            VerificationState.Locked -> SignupResIds.A0
            else                   -> SignupResIds.y0
        }

    /**
     * Exhaustive over ProfileState like resourceForSmsAction, so a new state must be added here;
     * Saved and Empty2 both map to V.
     */
    fun resourceForEmailAction(actionSms: ProfileState): Int =
        when (actionSms) {
            ProfileState.Deleted   -> SignupResIds.f0
            ProfileState.Saved,
            ProfileState.Empty2     -> SignupResIds.V
            ProfileState.Saving    -> SignupResIds.e0
            ProfileState.Error     -> SignupResIds.g0
            ProfileState.Editing   -> SignupResIds.c0
            ProfileState.Loading   -> SignupResIds.z0
            ProfileState.Offline   -> SignupResIds.t0
        }

    /**
     * Loading yields A0, the same id Locked yields in resourceForSmsStatus; all other states yield
     * y0.
     */
    fun resourceForEmailStatus(actionSms: ProfileState): Int =
        when (actionSms) {
            ProfileState.Loading -> SignupResIds.A0
            else -> SignupResIds.y0
        }

    /**
     * Cleared, Retrying and Skipped collapse onto f0; any value outside the listed ones returns
     * -1.
     */
    fun resourceForPhoneAction(actionSms: ValidationResult): Int =
        when (actionSms) {
            ValidationResult.Unchecked -> SignupResIds.s0
            ValidationResult.Valid -> SignupResIds.V
            ValidationResult.Pending -> SignupResIds.h0
            ValidationResult.Submitting -> SignupResIds.q0
            ValidationResult.Cleared,
            ValidationResult.Retrying,
            ValidationResult.Skipped -> SignupResIds.f0
            ValidationResult.Passed -> SignupResIds.p0
            ValidationResult.Timeout -> SignupResIds.r0
            ValidationResult.Rejected -> SignupResIds.o0

            else -> -1
        }

    /**
     * Returns the same y0 as defaultResource; the two entry points give equal results.
     */
    fun defaultPhoneResource() = SignupResIds.y0

    /**
     * EmailEntered and NameEntered are matched with is, so every instance maps to n0 whatever data
     * it holds; the other states are compared by equality. Verified is not listed, so
     * resourceForVerifyAction(Verified) takes else and returns -1.
     */
    fun resourceForVerifyAction(actionSms: EmailVerificationState): Int =
        when (actionSms) {
            EmailVerificationState.Sending,
            EmailVerificationState.Expired,
            EmailVerificationState.Rejected -> SignupResIds.f0
            EmailVerificationState.Resending -> SignupResIds.g0
            EmailVerificationState.Sent -> SignupResIds.V
            EmailVerificationState.Unsent -> SignupResIds.h0
            EmailVerificationState.Failed -> SignupResIds.u0
            EmailVerificationState.Idle -> SignupResIds.s0
            is EmailVerificationState.EmailEntered,
            is EmailVerificationState.NameEntered -> SignupResIds.n0
            EmailVerificationState.Cancelled -> SignupResIds.t0

            else -> -1
        }

    /**
     * Gives B0 to the same two entered states that resourceForVerifyAction maps to n0, and y0 to
     * everything else.
     */
    fun resourceForVerifyStatus(actionSms: EmailVerificationState): Int =
        when (actionSms) {
            is EmailVerificationState.EmailEntered,
            is EmailVerificationState.NameEntered -> SignupResIds.B0
            else -> SignupResIds.y0
        }
}
