/*
 * Declares code verification for a session as a Completable; VerifyException carries the
 * RegistrationError that a failure reports.
 */
package verification

import io.reactivex.Completable
import registration.RegistrationError

interface VerificationApi {

    fun verifyCode(code: String, sessionId: String): Completable

    class VerifyException(private val error: RegistrationError) : Exception() {

        fun getError(): RegistrationError {
            return error
        }

        /**
         * Two exceptions are equal when their errors are equal, and hashCode uses the same error,
         * so equal exceptions share a hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerifyException) return false
            val that = other as VerifyException?
            if (error != that!!.error) return false
            return true
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "VerifyException(" +
                    "error=" + error + ")"
        }
    }
}
