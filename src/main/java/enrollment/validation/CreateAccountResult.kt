/*
 * Lists the outcomes of creating an account as singleton states that can be matched exhaustively
 * with when. CreateAccountInvalidParams is the one case carrying data.
 */
package enrollment.validation

sealed class CreateAccountResult {
    object CreateAccountIdle : CreateAccountResult()
    object CreateAccountLoading : CreateAccountResult()

    object CreateAccountSuccess : CreateAccountResult()
    object CreateAccountSubmitted : CreateAccountResult()
    object CreateAccountError : CreateAccountResult()
    object CreateAccountNetworkError : CreateAccountResult()
    object CreateAccountTimeout : CreateAccountResult()
    object CreateAccountUnauthorized : CreateAccountResult()
    object CreateAccountConflict : CreateAccountResult()
    object CreateAccountBlocked : CreateAccountResult()
    object CreateAccountExpired : CreateAccountResult()
    object CreateAccountInvalid : CreateAccountResult()
    object CreateAccountReady : CreateAccountResult()
    object CreateAccountCancelled : CreateAccountResult()
    object CreateAccountRetry : CreateAccountResult()
    object CreateAccountPending : CreateAccountResult()

    object CreateAccountVerified : CreateAccountResult()


    /**
     * Holds the inputs that failed validation. It is not a data class, so two instances are equal
     * only if they are the same object.
     */
    class CreateAccountInvalidParams(val invalidParams: List<CreateAccountInput<*>>) : CreateAccountResult()
}
