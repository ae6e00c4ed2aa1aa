/*
 * Jackson model of one version entry in a terms group, pairing its id with a country code.
 */
package com.dorronex.registration.tc.external.ckid.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields default to null; the JSON key tcVersionId maps to id.
 */
@Keep
data class ClientTermsInfoModel(
    @JsonProperty("tcVersionId")
    val id: String? = null,

    @JsonProperty("countryCode")
    val countryISOCode: String? = null
)
