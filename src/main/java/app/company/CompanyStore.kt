/*
 * Stores the selected company id in a Preferences DataStore, migrating any existing
 * SharedPreferences file of the same name. The blocking SelectedCompanyStorage methods wrap the
 * suspend read, write and clear functions in runBlocking. Reads wrap the store's data flow in
 * CompanyIdFlow, which maps each Preferences snapshot to the id, or an empty string when none is
 * saved.
 */
package app.company

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.user.SelectedCompanyStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The migration runs on first access to this store.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "selectedCompany",
    produceMigrations = { context -> listOf(
        SharedPreferencesMigration(context, "selectedCompany")
    )}
)

class CompanyStore(context: Context) : SelectedCompanyStorage {

    companion object {
        private val companyIdKey = stringPreferencesKey("SELECTED_COMPANY_ID")
    }

    private val dataStore: DataStore<Preferences> = context.dataStore

    override fun clear() {
        // runBlocking holds the calling thread until the disk edit completes, including the main
        // thread.
        runBlocking {
            clearPreferences()
        }
    }

    override fun getSelectedCompanyId(): String {
        return runBlocking {
            readCompanyId()
        }
    }

    override fun setSelectedCompanyId(companyId: String) {
        runBlocking {
            writeCompanyId(companyId)
        }
    }


    suspend fun clearPreferences() {
        // This removes every key in the file, not only the company id.
        dataStore.edit {
            it.clear()
        }
    }

    // first() takes the current snapshot and then stops collecting, so the call returns once.
    suspend fun readCompanyId(): String = CompanyIdFlow(dataStore.data).first()

    suspend fun writeCompanyId(companyId: String) {
        dataStore.edit {
            it[companyIdKey] = companyId
        }
    }

    class CompanyIdFlow(private val flow: Flow<Preferences>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(CompanyIdCollector(collector))
        }

        class CompanyIdCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast holds because CompanyIdFlow only feeds this collector from a
                // Flow<Preferences>.
                val companyId = (value as Preferences)[companyIdKey]

                // A missing id is reported as an empty string
                collector.emit(companyId ?: "")
            }
        }
    }

}
