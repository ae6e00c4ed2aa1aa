/*
 * Keeps payment session fields in a preferences DataStore and exposes them as synchronous
 * PaymentSessionStore properties. Each getter blocks the calling thread until it has the store's
 * current snapshot and reads one key. Each setter blocks on its own edit. A key that was never
 * written makes its getter throw, so clear or an assignment must come first.
 */
package app.mirotec

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import app.mirotec.session.PaymentSessionStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Basit kalıcı paymentArgs deposu - DataStore + PreferenceDataStoreDelegate ile alanlar.
 */
/**
 * On first access, values from the SharedPreferences file of the same name are copied in. Declared
 * once per file, as DataStore allows one instance per file in a process.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "indoor_payment_args",
    produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "indoor_payment_args")) }
)

class MiroTecStore(context: Context) : PaymentSessionStore {
    private val dataStore: DataStore<Preferences> = context.dataStore

    // Each property is bound to the key named in its accessors, e.g. odometer reads company_name
    // and cancelable reads odometer_id.
    override var vehicleId: String
        get() = readString(companyIdKey)
        set(value) = writeString(companyIdKey, value)

    override var odometer: String
        get() = readString(companyNameKey)
        set(value) = writeString(companyNameKey, value)

    override var processId: String
        get() = readString(processIdKey)
        set(value) = writeString(processIdKey, value)

    override var paymentToken: String
        get() = readString(deviceIdKey)
        set(value) = writeString(deviceIdKey, value)

    override var cancelable: Boolean
        get() = readBoolean(odometerIdKey)
        set(value) = writeBoolean(odometerIdKey, value)

    override var paymentConfirmed: Boolean
        get() = readBoolean(vehicleRefIdKey)
        set(value) = writeBoolean(vehicleRefIdKey, value)

    override var paymentStatus: String
        get() = readString(stationIdKey)
        set(value) = writeString(stationIdKey, value)

    // Writes empty strings and false instead of removing keys, so later getters return those
    // values rather than throwing. Each assignment is its own edit, making seven separate
    // transactions.
    override fun clear() {
        vehicleId = ""
        odometer = ""
        paymentStatus = ""
        paymentToken = ""
        processId = ""
        cancelable = false
        paymentConfirmed = false
    }

    // first takes the current snapshot. requireNotNull throws IllegalArgumentException when the
    // key is absent.
    private fun readString(key: Preferences.Key<String>): String = runBlocking {
        requireNotNull(dataStore.data.map { prefs -> prefs[key] }.first())
    }

    private fun readBoolean(key: Preferences.Key<Boolean>): Boolean = runBlocking {
        requireNotNull(dataStore.data.map { prefs -> prefs[key] }.first())
    }

    // edit suspends until the change is persisted, and runBlocking makes the setter return only
    // after that.
    private fun writeString(key: Preferences.Key<String>, value: String) {
        runBlocking {
            dataStore.edit { prefs -> prefs[key] = value }
        }
    }

    private fun writeBoolean(key: Preferences.Key<Boolean>, value: Boolean) {
        runBlocking {
            dataStore.edit { prefs -> prefs[key] = value }
        }
    }

    // The key name strings identify persisted values, so renaming one leaves earlier data under
    // the old name unread.
    companion object {
        private val companyIdKey = stringPreferencesKey("company_id")
        private val companyNameKey = stringPreferencesKey("company_name")
        private val stationIdKey = stringPreferencesKey("station_id")
        private val deviceIdKey = stringPreferencesKey("device_id")
        private val processIdKey = stringPreferencesKey("process_id")
        private val odometerIdKey = booleanPreferencesKey("odometer_id")
        private val vehicleRefIdKey = booleanPreferencesKey("vehicle_ref_id")
    }
}
