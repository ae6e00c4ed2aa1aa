/*
 * Lists the outcomes of confirming an invitation. Most are singleton states; two carry data.
 * ConfirmInvitationSuccess holds the enrollment id and the person's phone and contact details.
 */
package enrollment.validation

sealed class ConfirmInvitationResult {

    object ConfirmInvitationIdle : ConfirmInvitationResult()
    object ConfirmInvitationLoading : ConfirmInvitationResult()
    object ConfirmInvitationExpired : ConfirmInvitationResult()
    object ConfirmInvitationRetry : ConfirmInvitationResult()
    object ConfirmInvitationBlocked : ConfirmInvitationResult()

    object ConfirmInvitationCancelled : ConfirmInvitationResult()

    object ConfirmInvitationVerified : ConfirmInvitationResult()

    object ConfirmInvitationPending : ConfirmInvitationResult()

    data class ConfirmInvitationSuccess(
        val enrollmentId: String,
        val countryCode: String,
        val phoneNumber: String,
        val name: String,
        val surName: String,
        val email: String
    ) : ConfirmInvitationResult()

    /**
     * Carries the inputs that failed validation. As a plain class, it compares equal only to
     * itself.
     */
    class ConfirmInvitationInvalidParams(val invalidParams: List<ConfirmInvitationInput<*>>) : ConfirmInvitationResult()
}
