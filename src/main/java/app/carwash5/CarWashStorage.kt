/*
 * Stores one string under a single preferences key in a Jetpack DataStore, behind the blocking
 * CarWashStateStorage interface. The overrides save, load and clear wrap the suspend methods in
 * runBlocking, so each call blocks its thread until DataStore finishes. All instances read and
 * write the one file named CarWashStorage, reached through the companion's Context delegate.
 */
package app.carwash5

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.carwash7.CarWashStateStorage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CarWashStorage(
    private val context: Context
) : CarWashStateStorage {

    private val dataStore = context.dataStore

    override fun clear() {
        runBlocking {
            clearPreferences()
        }
    }

    override fun save(
        state: String
    ) {
        runBlocking {
            writeProcess(state)
        }
    }

    override fun load(): String? {
        return runBlocking { readProcess() }
    }

    suspend fun clearPreferences() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * Takes only the current snapshot through first(); yields null if nothing was written or after
     * clear.
     */
    suspend fun readProcess(): String? {
        return dataStore.data
            .map {
                it[PROCESS_KEY]
            }.first()
    }

    suspend fun writeProcess(
        state: String
    ) {
        dataStore.edit { preferences ->
            preferences[PROCESS_KEY] = state
        }
    }

    companion object {
        /**
         * SharedPreferences stored under the same name are migrated into this DataStore when it is
         * first accessed.
         */
        private val Context.dataStore by preferencesDataStore(
            name = NAME,
            produceMigrations = { listOf(SharedPreferencesMigration(it, NAME)) }
        )
        private const val NAME = "CarWashStorage"
        private val PROCESS_KEY = stringPreferencesKey("carWashProcess")
    }
}
