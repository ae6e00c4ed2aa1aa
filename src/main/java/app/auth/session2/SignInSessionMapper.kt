/*
 * Contract for turning a sign-in session into text and back, where decoding may yield null.
 */
package app.auth.session2

import com.dorronex.authentication.model.SignInSession

interface SignInSessionMapper {

    fun encode(session: SignInSession): String

    fun decode(session: String): SignInSession?
}
