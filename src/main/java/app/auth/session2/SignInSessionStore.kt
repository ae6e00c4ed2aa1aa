/*
 * Contract for saving, loading and removing sign-in sessions keyed by id, where load may return
 * null.
 */
package app.auth.session2

import com.dorronex.authentication.model.SignInSession

interface SignInSessionStore {

    fun save(id: String, session: SignInSession)

    fun load(id: String): SignInSession?

    fun remove(id: String)

}
