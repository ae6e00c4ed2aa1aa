/*
 * Keeps the sign-up screens' string resource ids as Int properties of one object. Kotlin reads
 * them as SignupResIds.x. Java reads the @JvmField ones as static fields and the rest through
 * getters on INSTANCE. Many properties hold the same id, so editing one string resource changes
 * what each of those properties shows.
 */
package com.dorronex.business.signup

import com.circlek.business.R as AppR

/** String ids of the sign-up screens: field errors, dialog titles and messages, the code screens' texts. */
object SignupResIds {
    /**
     * The app's R is imported as AppR so it stays distinct from the field named R in this object.
     * EMAIL_ERROR and REQUIRED_ERROR hold the same ids as emailErrorMessage and fieldErrorMessage.
     */
    val EMAIL_ERROR: Int = AppR.string.signup_email_error
    val REQUIRED_ERROR: Int = AppR.string.signup_required_error

    val toolbarTitle: Int = AppR.string.signup_title
    val emailErrorMessage: Int = AppR.string.signup_email_error
    val codeErrorMessage: Int = AppR.string.signup_code_error
    val fieldErrorMessage: Int = AppR.string.signup_required_error
    val field_error: Int = AppR.string.signup_code_required
    val titleRes: Int = AppR.string.signup_finalize_failed_title
    val messageRes: Int = AppR.string.signup_finalize_failed_message

    /**
     * Each invitation state has a title and message pair, and defaultTitle and defaultMessage hold
     * the invalid-invitation pair.
     */
    val expiredOrRetryTitle: Int = AppR.string.signup_invitation_expired_title
    val expiredOrRetryMessage: Int = AppR.string.signup_invitation_expired_message
    val blockedTitle: Int = AppR.string.signup_invitation_blocked_title
    val blockedMessage: Int = AppR.string.signup_invitation_blocked_message
    val cancelledTitle: Int = AppR.string.signup_invitation_cancelled_title
    val cancelledMessage: Int = AppR.string.signup_invitation_cancelled_message
    val pendingOrVerifiedTitle: Int = AppR.string.signup_invitation_used_title
    val pendingOrVerifiedMessage: Int = AppR.string.signup_invitation_used_message
    val defaultTitle: Int = AppR.string.signup_invitation_invalid_title
    val defaultMessage: Int = AppR.string.signup_invitation_invalid_message
    val genericErrorMessage: Int = AppR.string.signup_generic_error
    /**
     * Same id as y0 below.
     */
    val dialog_title_default: Int = AppR.string.signup_dialog_title

    /**
     * message_skipped shares message_retry's id, and f0 shares it too. message_resumed and
     * message_error share genericErrorMessage's id. message_failed and message_offline both hold
     * the offline id.
     */
    val message_retry: Int = AppR.string.signup_message_retry
    val message_back: Int = AppR.string.signup_message_phone_rejected
    val message_skipped: Int = AppR.string.signup_message_retry
    val message_submitted: Int = AppR.string.signup_message_session_expired
    val message_failed: Int = AppR.string.signup_message_offline
    val message_resumed: Int = AppR.string.signup_generic_error
    val message_saved: Int = AppR.string.signup_message_code_not_sent
    val message_saving: Int = AppR.string.signup_message_code_sending
    val message_error: Int = AppR.string.signup_generic_error
    val message_offline: Int = AppR.string.signup_message_offline

    /**
     * The SMS and email code screens use one resend label id, held by both sms_confirm_label and
     * email_confirm_label.
     */
    val sms_confirm_title: Int = AppR.string.signup_code_title
    val sms_confirm_description: Int = AppR.string.signup_code_description
    val sms_confirm_button: Int = AppR.string.signup_sms_confirm
    val sms_confirm_hint: Int = AppR.string.signup_sms_hint
    val sms_confirm_label: Int = AppR.string.signup_code_resend
    val email_confirm_button: Int = AppR.string.signup_email_confirm
    val email_confirm_hint: Int = AppR.string.signup_email_code_hint
    val email_confirm_label: Int = AppR.string.signup_code_resend

    val ckidTermsLabel: Int = AppR.string.signup_terms_label
    val b2bTermsLabel: Int = AppR.string.signup_privacy_label
    val termsFormat: Int = AppR.string.signup_terms_format
    /**
     * Same id as message_saved.
     */
    val sendEmailCodeError: Int = AppR.string.signup_message_code_not_sent

    /**
     * The strength labels use the same property names and resource names as the colour ids in
     * SignupColorIds.
     */
    val passwordEnoughHint: Int = AppR.string.signup_password_enough
    val passwordStrengthWeak: Int = AppR.string.signup_password_weak
    val passwordStrengthEnough: Int = AppR.string.signup_password_medium
    val passwordStrengthStrong: Int = AppR.string.signup_password_strong
    val passwordStrengthTitle: Int = AppR.string.signup_password_strength
    val passwordRequirementsHeader: Int = AppR.string.signup_password_rules
    val passwordRuleUppercase: Int = AppR.string.signup_password_rule_upper
    val passwordRuleLowercase: Int = AppR.string.signup_password_rule_lower
    val passwordRuleDigit: Int = AppR.string.signup_password_rule_digit

    // The code screens' results (ActionResourceMapper, SignupDialogController), under the names they read.
    val V: Int = AppR.string.signup_result_done
    /**
     * Same id as B0.
     */
    val H: Int = AppR.string.signup_result_account_exists
    val h0: Int = AppR.string.signup_result_code_not_sent
    /**
     * T, b0 and t0 all hold the cancelled result id.
     */
    val T: Int = AppR.string.signup_result_cancelled
    val P: Int = AppR.string.signup_result_not_allowed
    val Q: Int = AppR.string.signup_result_blocked
    /**
     * Java reads b0, R, r and B0 as static fields and the others through getters. R and r stay
     * plain fields, because as properties both would get a getter named getR() and clash.
     */
    @JvmField val b0: Int = AppR.string.signup_result_cancelled
    /**
     * Shares its id with genericErrorMessage, message_resumed and message_error.
     */
    @JvmField val R: Int = AppR.string.signup_generic_error
    val U: Int = AppR.string.signup_result_not_found
    /**
     * Same id as message_failed and message_offline.
     */
    val W: Int = AppR.string.signup_message_offline
    val f0: Int = AppR.string.signup_message_retry
    val m0: Int = AppR.string.signup_result_server_error
    val i0: Int = AppR.string.signup_result_too_many
    val G: Int = AppR.string.signup_result_maintenance
    /**
     * Same id as r0.
     */
    val l0: Int = AppR.string.signup_result_timeout
    val y0: Int = AppR.string.signup_dialog_title
    /**
     * c0, e0 and message_saving hold the same id.
     */
    val c0: Int = AppR.string.signup_message_code_sending
    val d0: Int = AppR.string.signup_result_expired
    /**
     * Same id as u0.
     */
    val g0: Int = AppR.string.signup_result_failed
    @JvmField val r: Int = AppR.string.signup_result_locked
    val t0: Int = AppR.string.signup_result_cancelled
    val A0: Int = AppR.string.signup_code_sent_title
    val e0: Int = AppR.string.signup_message_code_sending
    val z0: Int = AppR.string.signup_result_code_sent
    /**
     * Same id as o0.
     */
    val s0: Int = AppR.string.signup_result_wrong_code
    /**
     * q0, p0 and V hold the same id.
     */
    val q0: Int = AppR.string.signup_result_done
    val p0: Int = AppR.string.signup_result_done
    val r0: Int = AppR.string.signup_result_timeout
    val o0: Int = AppR.string.signup_result_wrong_code
    val u0: Int = AppR.string.signup_result_failed
    val n0: Int = AppR.string.signup_result_email_exists
    @JvmField val B0: Int = AppR.string.signup_result_account_exists
    /**
     * The only id here taken from the welcome strings rather than the sign-up ones.
     */
    val v0: Int = AppR.string.welcome_log_in
}
