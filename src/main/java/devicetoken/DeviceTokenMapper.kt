/*
 * Declares conversion between DeviceToken and its string form, where parsing may yield null.
 */
package devicetoken

import com.dorronex.authentication.model.DeviceToken

interface DeviceTokenMapper {
    fun parse(token: String): DeviceToken?
    fun serialize(token: DeviceToken): String
}
