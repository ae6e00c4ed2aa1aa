/*
 * Keeps two string values, a process state and a process id, in a Preferences DataStore and reads
 * or writes them through blocking FuelProcessUi methods. Each blocking method wraps its suspend
 * counterpart in runBlocking, so the calling thread waits until the read or write completes. Every
 * suspend method holds the companion's stateMutex, which all instances share, so reads and edits
 * run one at a time in the process. close erases the whole file, not just these two keys.
 */
package app.fuel3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// At the file's top level, so every store in the process shares the one DataStore of the file
private val Context.dataStore8: DataStore<Preferences>
        by preferencesDataStore(
            name = "FUEL_PREFERENCES",
            produceMigrations = { migrationContext ->
                listOf(
                    SharedPreferencesMigration(
                        context = migrationContext,
                        sharedPreferencesName = "FUEL_PREFERENCES"
                    )
                )
            }
        )

/**
 * Persistent storage of the FUEL process state and the most recent process id
 */
class FuelStateStore(context: Context) : FuelProcessUi {

    // The first access runs the SharedPreferencesMigration, which copies entries from the
    // SharedPreferences file of the same name into this store.
    private val dataStore: DataStore<Preferences> = context.dataStore8

    override fun close() {
        runBlocking {
            clearPreferences()
        }
    }

    override fun setState(state: String) {
        runBlocking {
            setFuelStateInternal(state)
        }
    }

    // Returns null until setState has stored a value, and null again after close.
    override fun getState(): String? {
        return runBlocking {
            readFuelState()
        }
    }

    // A null id removes the stored key rather than storing a value.
    override fun setProcessId(processId: String?) {
        runBlocking {
            setProcessIdInternal(processId)
        }
    }

    override fun getProcessId(): String? {
        return runBlocking {
            readProcessId()
        }
    }

    suspend fun clearPreferences() {
        stateMutex.withLock {
            dataStore.edit {
                it.clear()
            }
        }
    }

    // first() takes the current snapshot from the data flow, so the call returns once instead of
    // collecting later updates.
    suspend fun readProcessId(): String? {
        return stateMutex.withLock {
            dataStore.data.map {
                it[processIdKey]
            }.first()
        }
    }

    suspend fun readFuelState(): String? {
        return stateMutex.withLock {
            dataStore.data.map {
                it[fuelStateKey]
            }.first()
        }
    }

    suspend fun setFuelStateInternal(state: String) {
        stateMutex.withLock {
            dataStore.edit {
                it[fuelStateKey] = state
            }
        }
    }

    suspend fun setProcessIdInternal(processId: String?) {
        stateMutex.withLock {
            dataStore.edit {
                if (processId != null) {
                    it[processIdKey] = processId
                } else {
                    it.remove(processIdKey)
                }
            }
        }
    }

    companion object {
        private val processIdKey = stringPreferencesKey("recentProcessId")
        private val fuelStateKey = stringPreferencesKey("fuelProcessState")
        /**
         * Mutex is not reentrant, so calling one of these methods from inside another's withLock
         * block would suspend forever.
         */
        private val stateMutex = Mutex()
    }
}
