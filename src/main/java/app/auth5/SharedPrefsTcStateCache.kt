/*
 * Stores an AuthState as a string in a private SharedPreferences file and reads it back. The two
 * maps are inverses, so a saved state loads as the same state.
 */
package app.auth5

import android.content.Context
import androidx.core.content.edit

internal class SharedPrefsTcStateCache(context: Context) : StateStorage {

    private val sharedPreferences = context
        .getSharedPreferences("auth_tc_storage", Context.MODE_PRIVATE)

    private val stateByName: Map<String, AuthState> = mapOf(
        TC_STATE_ACCEPTED to AuthState.SignedOut,
        TC_STATE_NOT_ACCEPTED to AuthState.SignedIn,
        TC_STATE_UNKNOWN to AuthState.Loading
    )

    private val nameByState: Map<AuthState, String> = mapOf(
        AuthState.SignedOut to TC_STATE_ACCEPTED,
        AuthState.SignedIn to TC_STATE_NOT_ACCEPTED,
        AuthState.Loading to TC_STATE_UNKNOWN
    )

    override fun save(state: AuthState) {
        // A state with no entry in nameByState writes nothing and leaves the stored value
        // unchanged.
        nameByState[state]?.let {
            sharedPreferences.edit {
                putString(TC_STATE_KEY, it)
            }
        }
    }

    override fun load(): AuthState {
        // A missing key yields the unknown name, and any name not found in stateByName also falls
        // back to Loading.
        val current = sharedPreferences.getString(TC_STATE_KEY, TC_STATE_UNKNOWN)
        return stateByName[current] ?: AuthState.Loading
    }

    private companion object TcStateStorageCompanion {
        private const val TC_STATE_KEY = "tcState"
        private const val TC_STATE_ACCEPTED = "Accepted"
        private const val TC_STATE_NOT_ACCEPTED = "NotAccepted"
        private const val TC_STATE_UNKNOWN = "Unknown"
    }
}
