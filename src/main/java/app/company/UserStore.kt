/*
 * Persists a single user as a JSON string under one key in a preferences DataStore, migrating
 * SharedPreferences of the same name on first access. A write maps User to UserDTO and serializes
 * it with Jackson. A read parses the JSON back to UserDTO, maps it to User, and logs and returns
 * null when mapping throws InvalidDtoException. The UserCache methods wrap the suspend functions
 * in runBlocking, which blocks the caller until DataStore completes.
 */
package app.company

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import app.domain.mapping.ValidatedMapper
import app.user.UserCache
import account.model.User
import com.dorronex.business.user.local.UserDTO
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import logging.Logger

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "USER",
    produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "USER")) },
)

class UserStore(context: Context) : UserCache {
    private val dataStore = context.dataStore
    private val mapper = UserMapper()

    companion object {
        private val USER_KEY = stringPreferencesKey("user")
    }

    // Default typing writes type information into the JSON and accepts only subtypes under the
    // listed name prefixes; unknown properties are ignored instead of failing the parse.
    val objectMapper = ObjectMapper()
        .registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .apply {
            activateDefaultTyping(
                BasicPolymorphicTypeValidator.builder()
                    .allowIfSubType("com.dorronex.business.user.")
                    .allowIfSubType("java.util.")
                    .allowIfSubType("kotlin.")
                    .build()
            )
        }

    override fun clear() = runBlocking { clearPreferences() }
    override fun getUser() = runBlocking { readUser() }
    override fun saveUser(user: User) = runBlocking { writeUser(user) }

    suspend fun clearPreferences() {
        dataStore.edit { it.clear() }
    }

    suspend fun readUser(): User? {
        // first() reads the current snapshot, and a missing key gives null without parsing.
        val userValue: UserDTO? = dataStore.data.map {
            it[USER_KEY]?.let {
                objectMapper.readValue(it, object : TypeReference<UserDTO>() {})
            }
        }.first()

        return userValue?.let {
            // Only InvalidDtoException is caught here, so a Jackson parsing error from the read
            // above reaches the caller.
            try {
                mapper.map(it)
            } catch (e: ValidatedMapper.InvalidDtoException) {
                Logger.e(e, "Cannot map object: $it")
                null
            }
        }
    }

    suspend fun writeUser(user: User) {
        // Conversion and serialization run inside the edit transaction, so an exception there
        // leaves the stored value unchanged.
        dataStore.edit {
            val userDTO = mapper.toDto(user)
            it[USER_KEY] = objectMapper.writeValueAsString(userDTO)
        }
    }
}
