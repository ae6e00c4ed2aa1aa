package com.dorronex.authentication.storage.devicetoken

import com.dorronex.authentication.model.DeviceToken
import com.dorronex.commons.proguard.Keep

@Keep
data class DeviceTokenDto(
    val token: String? = null
) {
    /**
     * A null or empty stored token maps to null, so a blank value reads as no token.
     */
    fun toDomain(): DeviceToken? {
        if (token.isNullOrEmpty()) {
            return null
        }
        return DeviceToken(token)
    }

    companion object {
        fun fromDomain(token: DeviceToken): DeviceTokenDto =
            DeviceTokenDto(token.token)
    }
}
