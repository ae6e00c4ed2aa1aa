/*
 * Converts sign-in sessions to JSON through their DTO form and back, using the injected
 * ObjectMapper in both directions.
 */
package app.auth.session2

import com.dorronex.authentication.model.SignInSession
import com.dorronex.authentication.storage.session.SignInSessionDto
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

internal class SignInSessionJsonMapper(
    private val objectMapper: ObjectMapper,
) : SignInSessionMapper {

    override fun decode(session: String): SignInSession? {
        // Yields null when the text is the JSON literal null; malformed text makes Jackson throw
        // instead.
        return objectMapper.readValue(session, SignInSessionTypeRef())
            ?.toDomain()
    }

    override fun encode(session: SignInSession): String {
        return objectMapper.writeValueAsString(SignInSessionDto.fromDomain(session))
    }

    /**
     * Subclassing TypeReference keeps the target type available to Jackson at runtime.
     */
    private class SignInSessionTypeRef : TypeReference<SignInSessionDto>()
}
