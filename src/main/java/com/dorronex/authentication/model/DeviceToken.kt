/*
 * Wraps a single device token string as a domain model.
 */
package com.dorronex.authentication.model

import com.dorronex.commons.proguard.Keep

@Keep
data class DeviceToken(val token: String)
