package com.dorronex.authentication.storage.session

import com.dorronex.authentication.model.SignInSession
import com.dorronex.commons.proguard.Keep

@Keep
data class SignInSessionDto(
    val username: String? = null,
    val id: String? = null
) {
    /**
     * Both ID and user name must be non-empty; a record missing either maps to null rather than a
     * partial session.
     */
    fun toDomain(): SignInSession? {
        if (id.isNullOrEmpty() || username.isNullOrEmpty()) {
            return null
        }
        return SignInSession(username, id)
    }

    companion object {
        fun fromDomain(session: SignInSession): SignInSessionDto =
            SignInSessionDto(session.userName, session.sessionID)
    }
}
