// Identity endpoints of the backend stand-in (area A04): password sign-in with its MFA branch, token refresh
// and revoke, password reset. Answers come from the accounts in `Identity` (sign-up adds to them) and from the
// tokens and MFA sessions that these routes issue; nothing is canned. Each token answer's tcAccepted says whether
// the account's person (Backend.people) has accepted the terms groups that the calling client requires (TermsRoutes).
package backend

import java.util.UUID

/** An identity account; one with a phone number signs in through an SMS code. */
class Account(val email: String, var password: String, val phone: String? = null)

/** The stand-in's identity state, fresh with each Backend.start(). */
class Identity {
    val accounts = mutableMapOf<String, Account>()
    val accessTokens = mutableMapOf<String, String>()
    val refreshTokens = mutableMapOf<String, String>()
    val revoked = mutableSetOf<String>()
    /** MFA session id to the account and the code that was "sent" by SMS. */
    val mfaSessions = mutableMapOf<String, Pair<String, String?>>()
    val resetRequests = mutableListOf<String>()
    /** MFA session id to the SMS sends it has left; each send counts one down. */
    val mfaSendsLeft = mutableMapOf<String, Int>()

    fun issueTokens(email: String, tcAccepted: Boolean = true): Map<String, Any> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = email
        refreshTokens[refresh] = email
        return mapOf("access_token" to access, "refresh_token" to refresh, "token_type" to "Bearer", "expires_in" to 3600,
            "tcAccepted" to tcAccepted)
    }
}

/** Whether the person behind the account has accepted every terms group that the calling client requires. */
private fun Backend.termsAccepted(email: String, call: Call): Boolean =
    people[email]?.let { terms.required(it.id, call.field("client_id").orEmpty()).isEmpty() } ?: true

private fun error(status: Int, code: String, description: String) =
    Reply(status, mapOf("error" to code, "error_description" to description))

internal fun Backend.identityRoutes() {
    val id = identity
    route("POST", "api/v3/oauth/authorize/password") { call ->
        val account = id.accounts[call.field("username")]
        when {
            account == null -> error(400, "user_does_not_exist", "Unknown user")
            account.password != call.field("password") -> error(400, "invalid_grant", "Wrong password")
            account.phone != null -> {
                val session = UUID.randomUUID().toString()
                id.mfaSessions[session] = account.email to null
                Reply(200, mapOf("mfaRequired" to true, "mfaSessionId" to session))
            }
            else -> Reply(200, id.issueTokens(account.email, termsAccepted(account.email, call)))
        }
    }
    route("POST", "api/v3/oauth/authorize/password/mfa/send") { call ->
        val session = call.field("mfaSessionId")
        val email = id.mfaSessions[session]?.first ?: return@route error(400, "mfa_invalid_session", "Unknown session")
        val code = (100000..999999).random().toString()
        id.mfaSessions[session!!] = email to code
        val phone = id.accounts.getValue(email).phone!!
        val left = ((id.mfaSendsLeft[session] ?: 3) - 1).coerceAtLeast(0).also { id.mfaSendsLeft[session] = it }
        Reply(200, mapOf("phoneNumber" to "*".repeat(phone.length - 3) + phone.takeLast(3), "sendOtpAttemptsLeft" to left))
    }
    route("POST", "api/v3/oauth/authorize/password/mfa/verify") { call ->
        val session = id.mfaSessions[call.field("mfaSessionId")]
        when {
            session == null -> error(400, "mfa_invalid_session", "Unknown session")
            session.second == null || session.second != call.field("otp") -> error(400, "mfa_incorrect_otp", "Wrong code")
            else -> {
                id.mfaSessions.remove(call.field("mfaSessionId"))
                Reply(200, id.issueTokens(session.first, termsAccepted(session.first, call)))
            }
        }
    }
    route("POST", "api/v2/oauth/token/refresh") { call ->
        val token = call.field("refresh_token")
        val email = id.refreshTokens[token]
        if (email == null || token in id.revoked) {
            error(400, "invalid_grant", "Refresh token is not valid")
        } else {
            val access = UUID.randomUUID().toString()
            id.accessTokens[access] = email
            Reply(200, mapOf("access_token" to access, "token_type" to "Bearer", "expires_in" to 3600,
                "tcAccepted" to termsAccepted(email, call)))
        }
    }
    route("POST", "api/v2/oauth/token/revoke") { call ->
        val token = call.field("token")!!
        if (token in id.accessTokens || token in id.refreshTokens) {
            id.revoked += token
            id.accessTokens.remove(token)
            Reply(200)
        } else {
            error(400, "invalid_token", "Unknown token")
        }
    }
    route("POST", "api/v1/password/reset") { call ->
        val email = call.field("username")
        if (email in id.accounts) Reply(200).also { id.resetRequests += email!! } else error(400, "user_does_not_exist", "Unknown user")
    }
}
