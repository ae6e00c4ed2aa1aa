// The provisioning backend's payment enrollment (area A08), in the backend stand-in: the enrollments that a
// fleet opened for its drivers (each sent to the driver as a link carrying its registration token), the
// activation codes that it sent to their phones, and the identity connection that the right code opens.
package backend

import kotlin.random.Random

class PaymentEnrollment(val registrationToken: String, val phone: String) {
    /** Every activation code sent, the newest last: only the newest is valid, the others have expired. */
    val codes = mutableListOf<String>()
    var phoneVerified = false
}

class PaymentEnrollments {
    val byToken = mutableMapOf<String, PaymentEnrollment>()

    fun add(enrollment: PaymentEnrollment) {
        byToken[enrollment.registrationToken] = enrollment
    }
}

private fun refused(error: String) = Reply(422, mapOf("error" to error, "description" to error))

/** All but the last two digits hidden. */
private fun masked(phone: String): String {
    var shown = 2
    return phone.reversed().map { if (it.isDigit() && shown-- <= 0) '*' else it }.joinToString("").reversed()
}

fun Backend.paymentEnrollmentRoutes() {
    // Registers the link's token: a new activation code goes to the enrollment's phone.
    route("POST", "payment/enrollment/verification/email") { call ->
        val enrollment = paymentEnrollments.byToken[call.field("registrationToken")]
            ?: return@route refused("UNKNOWN_ENROLLMENT")
        if (enrollment.phoneVerified) return@route refused("ENROLLMENT_COMPLETED")
        enrollment.codes += Random.nextInt(100_000, 1_000_000).toString()
        Reply(200, mapOf("phoneNumber" to masked(enrollment.phone)))
    }
    route("POST", "payment/enrollment/verification/phone") { call ->
        val enrollment = paymentEnrollments.byToken[call.field("registrationToken")]
            ?: return@route refused("UNKNOWN_ENROLLMENT")
        if (enrollment.phoneVerified) return@route refused("ENROLLMENT_COMPLETED")
        val code = call.field("activationCode")
        when {
            code != null && code == enrollment.codes.lastOrNull() -> {
                enrollment.phoneVerified = true
                Reply(200, mapOf("identityConnectionUrl" to "$url/identity/connect/${enrollment.registrationToken}"))
            }
            code in enrollment.codes -> refused("CODE_EXPIRED")
            else -> refused("INVALID_CODE")
        }
    }
}
