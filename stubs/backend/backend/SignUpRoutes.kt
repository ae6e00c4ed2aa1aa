// The processing backend's enrollment (area A07), in the backend stand-in: the invitations that a fleet sends
// to its drivers and the enrollments that they open, which the app verifies with the invitation's code and
// e-mail and then finalizes.
package backend

import java.util.UUID

class Invitation(val code: String, val email: String, val name: String, val surname: String,
                 val countryCode: String, val phone: String) {
    var enrollmentId: String? = null
    var finalized = false
}

class Enrollments {
    /** Invitations by their code. */
    val invitations = mutableMapOf<String, Invitation>()

    fun byEnrollment(id: String): Invitation? = invitations.values.firstOrNull { it.enrollmentId == id }

    /** The identity backend's registration sessions (RegistrationRoutes.kt). */
    val registrations = Registrations()
}

fun Backend.signUpRoutes() {
    registrationRoutes()
    route("POST", "payment/enrollment/verification/invitation") { call ->
        val invitation = enrollments.invitations[call.field("activationCode")]
        when {
            invitation == null -> Reply(422, mapOf("error" to "INVITATION_NOT_VALID"))
            !invitation.email.equals(call.field("email"), ignoreCase = true) -> Reply(422, mapOf("error" to "INVALID_EMAIL"))
            invitation.finalized -> Reply(422, mapOf("error" to "ENROLLMENT_COMPLETED"))
            else -> {
                val id = invitation.enrollmentId ?: UUID.randomUUID().toString().also { invitation.enrollmentId = it }
                Reply(200, mapOf("enrollmentId" to id, "email" to invitation.email, "name" to invitation.name,
                    "surname" to invitation.surname, "countryCode" to invitation.countryCode, "phone" to invitation.phone))
            }
        }
    }
    route("PUT", "payment/enrollment/{enrollmentId}/finalize") { call ->
        val invitation = enrollments.byEnrollment(call.params.getValue("enrollmentId"))
            ?: return@route Reply(404, mapOf("error" to "ENROLLMENT_NOT_FOUND"))
        if (invitation.finalized) return@route Reply(422, mapOf("error" to "ENROLLMENT_COMPLETED"))
        invitation.finalized = true
        Reply(204)
    }
}
