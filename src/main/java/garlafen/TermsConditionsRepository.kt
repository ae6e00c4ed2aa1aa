/*
 * Persists an AuthState as one string preference in a DataStore named TC_STATE, with blocking save
 * and load for the StateStorage interface. The two maps translate between states and stored
 * strings, so each must stay the exact inverse of the other.
 */
package garlafen

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.auth5.AuthState
import app.auth5.StateStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Declared at top level so all repositories share one DataStore per process; the migration copies
 * values from the SharedPreferences file of the same name on first access.
 */
private val Context.dataStoreDelegate: DataStore<Preferences> by preferencesDataStore(
    name = "TC_STATE",
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(context, "TC_STATE")
        )
    }
)

class TermsConditionsRepository(context: Context) : StateStorage {

    private val dataStore: DataStore<Preferences> = context.dataStoreDelegate

    private val keyToState = mapOf(
        "Accepted" to AuthState.SignedOut,
        "NotAccepted" to AuthState.SignedIn,
        "Unknown" to AuthState.Loading
    )

    private val stateToKey = mapOf(
        AuthState.SignedOut to "Accepted",
        AuthState.SignedIn to "NotAccepted",
        AuthState.Loading to "Unknown"
    )

    companion object {
        private val tcStateKey = stringPreferencesKey("tcState")
    }

    override fun save(state: AuthState) {
        // A state missing from stateToKey returns without writing, so any earlier stored value
        // stays.
        val value = stateToKey[state] ?: return
        // runBlocking makes save return only after the edit has been committed.
        runBlocking {
            dataStore.edit { preferences ->
                preferences[tcStateKey] = value
            }
        }
    }

    override fun load(): AuthState {
        // Stored values without a known state fall back to the "Unknown" state
        return runBlocking {
            // first() reads the current snapshot and stops collecting; a missing key becomes
            // "Unknown", which maps to AuthState.Loading.
            dataStore.data.map { preferences ->
                preferences[tcStateKey]
            }.first() ?: "Unknown"
        }.let { keyToState[it] ?: AuthState.Loading }
    }
}
