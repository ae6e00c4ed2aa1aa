/*
 * Request body that starts a payment: Jackson writes the company, site and mobile device
 * identifiers under JSON fields with the same names.
 */
package com.dorronex.business.ralrorio.data.model

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class InitializePaymentRequest(
        @JsonProperty("companyId") val companyId: String,
        @JsonProperty("siteId") val siteId: String,
        @JsonProperty("mobileDeviceId") val mobileDeviceId: String
)
