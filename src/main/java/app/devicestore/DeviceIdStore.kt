/*
 * Supplies a device ID kept under the "deviceId" key of a preferences data store, creating it once
 * when absent. fetchString reads without locking. Only on a miss does readDeviceId take a mutex
 * shared by all instances, read again and, if still empty, save a fresh id from UniqueIds. label
 * blocks the calling thread until the value is ready.
 */
package app.devicestore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.fuel5.UniqueIds
import app.tokens.StringSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Preferences data store of the context; the shared preferences
 * of the same name are migrated into it.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
	name = "APP_PREFERENCES",
	produceMigrations = { context ->
		listOf(SharedPreferencesMigration(context, "APP_PREFERENCES"))
	}
)

class DeviceIdStore(context: Context) : StringSource {
	private val dataStore = context.dataStore

	override val label: String get() = runBlocking { fetchString() }

	override suspend fun fetchString() = readStoredValue() ?: readDeviceId()

	/**
	 * Retrieve non-null device ID; generate and save to data store
	 * if null.
	 */
	private suspend fun readDeviceId(): String = mutex.withLock {
		// This re-read under the lock matters because another caller may have saved an id after
		// the unlocked miss. Skipping it would overwrite that id.
		var value = readStoredValue()
		if (value == null) {
			value = UniqueIds.newId()
			dataStore.edit {
				it[deviceIdKey] = value
			}
		}
		value
	}

	// first() takes the current snapshot only and gives null when the key has never been set.
	private suspend fun readStoredValue() = dataStore.data.map { preferences ->
		preferences[deviceIdKey]
	}.first()

	companion object {
		private val deviceIdKey = stringPreferencesKey("deviceId")
		// Kept in the companion so every DeviceIdStore in the process shares one lock.
		private val mutex = Mutex()
	}

}
