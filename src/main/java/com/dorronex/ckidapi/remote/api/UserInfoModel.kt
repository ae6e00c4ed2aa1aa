package com.dorronex.ckidapi.remote.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields bind to fixed JSON keys through Jackson and are nullable, defaulting to null.
 */
@Keep
data class UserInfoModel(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("ckidTcCountryCode") val ckidTcCountryCode: String? = null
)
