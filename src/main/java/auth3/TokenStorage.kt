package auth3

import android.content.Context
import android.content.SharedPreferences
import app.auth.token.AccessToken
import app.auth.token.RefreshToken
import app.auth5.TokenRefreshListener
import app.auth5.TokenRepository

/**
 * Класс, отвечающий за хранилище access и refresh токенов.
 * Обеспечивает сохранение токенов в SharedPreferences, удаление токенов,
 * а также хранение списка слушателей, отслеживающих обновление токенов.
 */
class TokenStorage(context: Context) : TokenRepository {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val listeners: MutableSet<TokenRefreshListener> = mutableSetOf()

    companion object {
        private const val PREFS_NAME = "auth_token_storage"
        private const val ACCESS_TOKEN_KEY = "accessToken"
        private const val TOKEN_TYPE_KEY = "tokenType"
        private const val EXPIRATION_DATE_KEY = "validDate"
        private const val REFRESH_TOKEN_KEY = "refreshToken"

        // Поле instance для хранения единственного экземпляра TokenStorage
        @Volatile
        private var instance: TokenStorage? = null

        /**
         * Возвращает единственный экземпляр TokenStorage.
         * При необходимости создаёт новый объект, безопасно работая в многозадачной среде.
         *
         * @param context контекст приложения
         * @return экземпляр TokenStorage
         */
        fun getInstance(context: Context): TokenStorage {
            // The first context passed wins; later calls return the same instance and ignore their
            // context.
            return instance ?: synchronized(this) {
                instance ?: TokenStorage(context).also { instance = it }
            }
        }
    }

    /**
     * Listeners are copied under the lock so callbacks run outside it, and a listener may call
     * addListener without breaking iteration.
     */
    @Synchronized
    private fun copyListeners() = listeners.toList()

    private fun notifyListeners(token: RefreshToken?) {
        for (listener in copyListeners()) {
            listener.onTokenRefreshed(token)
        }
    }

    override fun saveRefreshToken(token: RefreshToken) {
        val editor = sharedPreferences.edit()
        editor.putString(REFRESH_TOKEN_KEY, token.token)
        editor.apply()
        // apply() updates the in-memory preferences at once, so a listener calling getRefreshToken
        // sees the new value.
        notifyListeners(token)
    }

    override fun getRefreshToken(): RefreshToken? {
        val refreshToken: String? = sharedPreferences.getString(REFRESH_TOKEN_KEY, null)

        return refreshToken?.let { RefreshToken(it) }
    }

    /**
     * Removes the access-token fields and the refresh token together, then notifies listeners with
     * null.
     */
    override fun clearToken() {
        val editor = sharedPreferences.edit()
        editor.remove(ACCESS_TOKEN_KEY)
        editor.remove(EXPIRATION_DATE_KEY)
        editor.remove(TOKEN_TYPE_KEY)
        editor.remove(REFRESH_TOKEN_KEY)
        editor.apply()
        notifyListeners(null)
    }

    /**
     * Reads the access-token fields. Returns null unless all three are stored and the expiration
     * is positive; the default -1 marks a missing value.
     */
    override fun getAccessToken(): AccessToken? {
        val accessToken: String? = sharedPreferences.getString(ACCESS_TOKEN_KEY, null)
        val tokenType: String? = sharedPreferences.getString(TOKEN_TYPE_KEY, null)
        val expirationDate: Long = sharedPreferences.getLong(EXPIRATION_DATE_KEY, -1)

        return if (accessToken != null && tokenType != null && expirationDate > 0) {
            AccessToken(accessToken, tokenType, expirationDate)
        } else {
            null
        }
    }

    @Synchronized
    override fun addListener(listener: TokenRefreshListener) {
        listeners.add(listener)
    }

    /**
     * Unlike saveRefreshToken, this does not notify listeners.
     */
    override fun saveAccessToken(token: AccessToken) {
        val editor = sharedPreferences.edit()
        editor.putString(ACCESS_TOKEN_KEY, token.token)
        editor.putString(TOKEN_TYPE_KEY, token.tokenType)
        editor.putLong(EXPIRATION_DATE_KEY, token.expirationDate)
        editor.apply()
    }

}
