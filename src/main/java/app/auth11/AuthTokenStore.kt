/*
 * Persists an access token (value, type, expiry) and a refresh token in a Preferences DataStore,
 * and blocks the calling thread on every read and write through runBlocking. Saving a refresh
 * token or clearing all tokens notifies the registered listeners with the new refresh token or
 * with null. Saving an access token notifies no one. Listeners are held in a set guarded by the
 * instance monitor.
 */
package app.auth11

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.auth5.TokenRefreshListener
import app.auth5.TokenRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.auth.token.AccessToken
import app.auth.token.RefreshToken

/**
 * Stores auth tokens in a Preferences DataStore, migrating them from the "auth" SharedPreferences.
 */
class AuthTokenStore(context: Context) : TokenRepository {
    /**
     * Both addListener and listenersSnapshot lock on this instance. Because it is a set,
     * registering the same listener twice keeps one entry.
     */
    private val listeners: MutableSet<TokenRefreshListener> = mutableSetOf()
    private val dataStore: DataStore<Preferences> = context.dataStore

    @Synchronized
    override fun addListener(listener: TokenRefreshListener) {
        listeners += listener
    }

    override fun clearToken() {
        runBlocking {
            dataStore.edit {
                it.remove(accessTokenKey)
                it.remove(validDateKey)
                it.remove(tokenTypeKey)
                it.remove(refreshTokenKey)
            }
        }
        // Passing null tells listeners that no refresh token remains.
        notifyListeners(null)
    }

    override fun getRefreshToken(): RefreshToken? {
        return runBlocking { dataStore.data.map { it[refreshTokenKey] }.first() }?.let {
            RefreshToken(it)
        }
    }

    override fun getAccessToken(): AccessToken? = runBlocking {
        val token = dataStore.data.map { it[accessTokenKey] }.first()
        val type = dataStore.data.map { it[tokenTypeKey] }.first()
        // A missing expiry reads as -1. The check below treats that like a missing token, so any
        // stored value of 0 or less also yields null.
        val validDate = dataStore.data.map { it[validDateKey] ?: -1L }.first()
        if (token == null || type == null || validDate <= 0)
            null
        else
            AccessToken(token, type, validDate)
    }


    private fun listenersSnapshot(): List<TokenRefreshListener> {
        synchronized(this@AuthTokenStore) {
            // Notification iterates this copy, so a listener that calls addListener does not
            // modify the set while it is being iterated.
            return listeners.toList()
        }
    }

    override fun saveRefreshToken(token: RefreshToken) {
        runBlocking {
            dataStore.edit {
                it[refreshTokenKey] = token.token
            }
        }
        notifyListeners(token)
    }

    override fun saveAccessToken(token: AccessToken) {
        runBlocking {
            dataStore.edit {

                it[accessTokenKey] = token.token
                it[tokenTypeKey] = token.tokenType
                it[validDateKey] = token.expirationDate
            }
        }
    }

    private fun notifyListeners(token: RefreshToken?) {
        listenersSnapshot().forEach {
            it.onTokenRefreshed(token)
        }
    }

    companion object {
        /**
         * The delegate gives one DataStore per process for this name. On first access, it copies
         * existing entries from the SharedPreferences file with the same name.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = PREFS_NAME,
            produceMigrations = {
                listOf(
                    SharedPreferencesMigration(it, sharedPreferencesName = PREFS_NAME),
                )
            }
        )
        const val PREFS_NAME = "auth"
        private val accessTokenKey = stringPreferencesKey("accessToken")
        private val validDateKey = longPreferencesKey("validDate")
        private val tokenTypeKey = stringPreferencesKey("tokenType")
        private val refreshTokenKey = stringPreferencesKey("refreshToken")
    }
}
