/*
 * Keeps one integer app version in a Preferences DataStore named "VERSION", copying any
 * SharedPreferences file of that name into it on first access. The VersionCache methods block the
 * calling thread with runBlocking while the suspend functions below read, write or clear the
 * value.
 */
package app.version3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.version.VersionCache
import app.version2.AppVersion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The migration runs before the first read or edit of this store completes.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "VERSION",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, "VERSION"))
    }
)

class VersionStore(context: Context) : VersionCache {
    private val dataStore = context.dataStore

    companion object {
        val CODE_VERSION_KEY = intPreferencesKey("codeVersion")
    }

    override fun loadVersion(): AppVersion? {
        return runBlocking {
            readVersion()
        }
    }

    override fun saveVersion(version: AppVersion) {
        runBlocking {
            writeVersion(version)
        }
    }

    override fun clearVersion() {
        runBlocking {
            clearPreferences()
        }
    }

    // Clear removes every key in this store, not only codeVersion.
    suspend fun clearPreferences() {
        dataStore.edit {
            it.clear()
        }
    }

    suspend fun readVersion(): AppVersion? {
        // -1 marks a missing stored version
        val codeVersion = dataStore.data.map {
            // first() takes only the current snapshot rather than following later changes.
            it[CODE_VERSION_KEY] ?: -1
        }.first()
        // A stored -1 also reads as missing, so saving AppVersion(-1) later loads as null.
        return if (codeVersion == -1) {
            null
        } else {
            AppVersion(codeVersion)
        }
    }

    suspend fun writeVersion(version: AppVersion) {
        dataStore.edit {
            it[CODE_VERSION_KEY] = version.codeVersion
        }
    }
}
