/*
 * Keeps one boolean flag per onboarding step in a Preferences DataStore, whose migration takes
 * over values from the SharedPreferences file of the same name. isVisible reads the current
 * snapshot once and treats a missing key as false. setVisible only ever writes true, so nothing in
 * this class clears a flag.
 */
package onboarding.visibility

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import onboarding.model.OnboardingStep

// Takes over the values kept in the SharedPreferences file of the same name
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "onboardingVisibility",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, "onboardingVisibility"))
    }
)

internal class OnboardingVisibilityPreferences(context: Context) : OnboardingVisibilityStore {

    /**
     * One DataStore is shared by every instance; existing SharedPreferences values are moved in on first
     * access.
     */
    private val dataStore: DataStore<Preferences> = context.dataStore

    override suspend fun isVisible(type: OnboardingStep): Boolean {
        // first() takes the current snapshot and stops collecting. With no stored or migrated
        // value, the key is absent, the lookup gives null, and the result is false.
        return dataStore.data.map { it[keyFor(type)] }.first() ?: false
    }

    override suspend fun setVisible(type: OnboardingStep) {
        // The edit is applied as a single transaction, and the call suspends until it is written.
        dataStore.edit { it[keyFor(type)] = true }
    }

    // The when has no else branch, so it must cover every OnboardingStep, and a new step without a
    // key fails to compile.
    private fun keyFor(type: OnboardingStep) = when (type) {
        OnboardingStep.GET_STARTED -> GET_STARTED_KEY
        OnboardingStep.FEATURES -> FEATURES_KEY
        OnboardingStep.ENROLLMENT -> ENROLLMENT_KEY
    }

    // These key names are the names on disk; renaming one leaves its earlier value, including a
    // migrated one, unread.
    companion object {
        private val GET_STARTED_KEY = booleanPreferencesKey("GET_STARTED")
        private val FEATURES_KEY = booleanPreferencesKey("FEATURES")
        private val ENROLLMENT_KEY = booleanPreferencesKey("ENROLLMENT")
    }
}
