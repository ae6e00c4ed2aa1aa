/*
 * Keeps sign-in sessions in a private SharedPreferences file as one string entry per session id,
 * converting each session to and from text with the injected mapper. load returns null when no
 * entry exists for the id or when the mapper decodes the text to null.
 */
package app.auth.session2

import android.content.Context
import androidx.core.content.edit
import com.dorronex.authentication.model.SignInSession

internal class SharedPrefsSessionStore(
    context: Context,
    private val mapper: SignInSessionMapper,
) : SignInSessionStore {

    companion object

    private val prefs = context.getSharedPreferences("auth_session_storage", Context.MODE_PRIVATE)

    override fun remove(id: String) {
        // edit without commit = true applies the change asynchronously, so the write is not
        // confirmed when this returns; save behaves the same way.
        prefs.edit { remove(id) }
    }

    override fun load(id: String): SignInSession? {
        return prefs.getString(id, null)?.let(mapper::decode)
    }

    override fun save(id: String, session: SignInSession) {
        prefs.edit { putString(id, mapper.encode(session)) }
    }
}
