/*
 * Declares keyed storage of DeviceToken values, where a lookup may find none.
 */
package devicetoken

import com.dorronex.authentication.model.DeviceToken

interface DeviceTokenStore {
    fun put(key: String, token: DeviceToken)
    fun get(key: String): DeviceToken?
}
