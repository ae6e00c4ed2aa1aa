/*
 * Sealed account outcomes: nothing, an already-registered email, or an email with first and last
 * name.
 */
package account

sealed class AccountResult {

    object Empty : AccountResult()

    data class UserAlreadyExisting(
            val email: String
    ) : AccountResult()

    data class UserDataAvailable(
            val email: String,
            val firstName: String,
            val lastName: String
    ) : AccountResult()
}
