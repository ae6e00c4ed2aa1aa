/*
 * Closed set of email-verification states; Invalid, EmailEntered and NameEntered carry data, while
 * all other cases are singletons compared by identity.
 */
package enrollment.validation

/**
 * State is monitoring steps during enrollment flow.
 */
sealed class EmailVerificationState {
    object Unsent : EmailVerificationState()
    object Idle : EmailVerificationState()
    /**
     * Keeps the failing inputs as a list, so their order and any duplicates are kept.
     */
    class Invalid(val invalidParams: List<SendCodeInput<*>>) : EmailVerificationState()
    object Expired : EmailVerificationState()
    object Sent : EmailVerificationState()
    object Sending : EmailVerificationState()
    object Resending : EmailVerificationState()
    object Failed : EmailVerificationState()
    class EmailEntered(val email: String) : EmailVerificationState()
    /**
     * firstName and lastName are private, so only email can be read from outside the class.
     */
    class NameEntered( val email: String, private val firstName: String, private val lastName: String) : EmailVerificationState()

    object Cancelled : EmailVerificationState()
    object Verified : EmailVerificationState()
    object Rejected : EmailVerificationState()
}
