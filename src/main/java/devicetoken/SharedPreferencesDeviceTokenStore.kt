/*
 * Keeps device tokens as serialized strings in a private SharedPreferences file, one entry per
 * key. It converts them through the injected DeviceTokenMapper.
 */
package devicetoken

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dorronex.authentication.model.DeviceToken

class SharedPreferencesDeviceTokenStore(
    context: Context,
    private val mapper: DeviceTokenMapper
) : DeviceTokenStore {

    companion object {
        private const val PREFS_NAME = "auth_device_token_storage"
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun put(key: String, token: DeviceToken) {
        // edit applies the change asynchronously by default. A second put with the same key
        // overwrites the first.
        prefs.edit {
            putString(key, mapper.serialize(token))
        }
    }

    /**
     * An absent key yields null without calling the mapper. Otherwise the mapper's result is
     * returned, null included.
     */
    override fun get(key: String): DeviceToken? =
        prefs.getString(key, null)?.let { mapper.parse(it) }
}
