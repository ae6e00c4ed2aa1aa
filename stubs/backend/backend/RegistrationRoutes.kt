// The identity backend's registration (area A07), in the backend stand-in: a session opened for a phone number
// (the request signed with the app's signing key, checked here with its public half), its SMS code, the e-mail
// code of a known user, and the finalize that creates the account which sign-in then accepts.
package backend

import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.Signature
import java.util.Base64
import java.util.UUID
import kotlin.random.Random

class Registration(val id: String, val countryCode: String, val phone: String) {
    var smsCode: String = newCode()
    var emailCode: String? = null
    var email: String? = null
    var verified = false
    var finalized = false
}

private fun newCode() = Random.nextInt(100_000, 1_000_000).toString()

class Registrations {
    val sessions = mutableMapOf<String, Registration>()

    /** The key pair whose private half the app signs with; made at start and handed to the app as its setting. */
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    val keyId = "signup-stand-in"
    val publicKey: PublicKey get() = keys.public

    init {
        System.setProperty("registration.signing.keyId", keyId)
        System.setProperty("registration.signing.key", Base64.getEncoder().encodeToString(keys.private.encoded))
    }

    /** The header is keyId="...", signature="..." over the body, SHA256withRSA. */
    fun signed(call: Call): Boolean {
        val header = call.headers["message-signature"] ?: return false
        val parts = Regex("(\\w+)=\"([^\"]*)\"").findAll(header).associate { it.groupValues[1] to it.groupValues[2] }
        if (parts["keyId"] != keyId) return false
        val signature = parts["signature"] ?: return false
        return Signature.getInstance("SHA256withRSA").run {
            initVerify(publicKey)
            update(call.body.toByteArray())
            runCatching { verify(Base64.getDecoder().decode(signature)) }.getOrDefault(false)
        }
    }
}

private fun refused(code: String) = Reply(400, mapOf("error" to code, "error_description" to code))

internal fun Backend.registrationRoutes() {
    val registrations = enrollments.registrations
    fun session(call: Call) = registrations.sessions[call.field("registrationSessionId")]

    route("POST", "api/v3/users/register/init") { call ->
        if (!registrations.signed(call)) return@route refused("invalid_signature")
        if (call.headers["client_id"].isNullOrEmpty()) return@route refused("invalid_client")
        val phone = call.field("phoneNumber")
        if (phone.isNullOrBlank() || phone.any { !it.isDigit() }) return@route refused("invalid_phone_number")
        val registration = Registration(UUID.randomUUID().toString(), call.field("countryCode").orEmpty(), phone)
        registrations.sessions[registration.id] = registration
        Reply(200, mapOf("registrationSessionId" to registration.id))
    }
    route("POST", "api/v3/users/register/send-new-code") { call ->
        val registration = session(call) ?: return@route refused("invalid_session")
        if (registration.verified) return@route refused("session_already_verified")
        registration.smsCode = newCode()
        Reply(204)
    }
    route("POST", "api/v3/users/register/verify-code") { call ->
        val registration = session(call) ?: return@route refused("invalid_session")
        if (registration.smsCode != call.field("code")) return@route refused("invalid_code")
        registration.verified = true
        val known = identity.accounts.values.firstOrNull { it.phone != null && it.phone.endsWith(registration.phone) }
        if (known == null) Reply(200, mapOf("status" to "verified"))
        else Reply(200, mapOf("status" to "user_exists", "email" to known.email.also { registration.email = it }))
    }
    route("POST", "api/v3/users/register/send-email-code") { call ->
        val registration = session(call) ?: return@route refused("invalid_session")
        if (registration.email == null) return@route refused("invalid_session")
        registration.emailCode = newCode()
        Reply(204)
    }
    route("POST", "api/v3/users/register/verify-email-code") { call ->
        val registration = session(call) ?: return@route refused("invalid_session")
        if (registration.emailCode == null || registration.emailCode != call.field("code")) return@route refused("invalid_code")
        Reply(204)
    }
    route("POST", "api/v3/users/register/finalize") { call ->
        val registration = session(call) ?: return@route refused("invalid_session")
        val email = call.field("email").orEmpty()
        val password = call.field("password").orEmpty()
        when {
            !registration.verified -> refused("session_not_verified")
            registration.finalized || identity.accounts.containsKey(email) -> refused("duplicate_email")
            !email.contains('@') -> refused("invalid_email")
            password.length < 8 -> refused("password_rules_not_met")
            (call.json.asJsonObject.getAsJsonArray("acceptedTcVersions")?.size() ?: 0) == 0 -> refused("tc_not_accepted")
            else -> {
                registration.finalized = true
                identity.accounts[email] = Account(email, password)
                Reply(200, identity.issueTokens(email) + ("deviceToken" to UUID.randomUUID().toString()))
            }
        }
    }
}
