/*
 * Persists the last prompt date in a Preferences DataStore as ISO date text, converting with
 * Joda-Time on write and read.
 */
package updateprofile

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat.date
import org.joda.time.format.ISODateTimeFormat.localDateParser

/**
 * The delegate keeps one DataStore per process for this name; the migration copies old
 * SharedPreferences values before the first access.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "updateProfileDates",
    // Migrates the former SharedPreferences file of the same name
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(
                context,
                "updateProfileDates"
            )
        )
    }
)

internal class DataStoreUpdateProfileDatesStorage(
    context: Context
) : UpdateProfileDatesStorage {

    private val dataStore: DataStore<Preferences> = context.dataStore

    override suspend fun updateLastPromptDate(lastPromptDate: LocalDate) {
        // edit applies the change atomically and suspends until it is written to disk.
        dataStore.edit { settings ->
            settings[LAST_PROMPT_DATE_KEY] = printDate(lastPromptDate)
        }
    }

    override suspend fun getLastPromptDate(): LocalDate? {
        // first() takes the current snapshot; a missing key yields null, and text that isn't an
        // ISO date makes the parser throw.
        return dataStore.data.map { it[LAST_PROMPT_DATE_KEY] }.first()
            ?.let { parseDate(it) }
    }

    // Writes yyyy-MM-dd text, which localDateParser reads back on load.
    private fun printDate(lastPromptDate: LocalDate): String = date().print(lastPromptDate)

    private fun parseDate(it: String): LocalDate = localDateParser().parseLocalDate(it)

    companion object {
        private val LAST_PROMPT_DATE_KEY = stringPreferencesKey("LAST_PROMPT_DATE")
    }
}
