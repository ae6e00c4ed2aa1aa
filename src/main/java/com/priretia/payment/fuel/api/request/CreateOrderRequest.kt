/*
 * Builds the create-order body and renames stationId to siteId. The nullable extras default to
 * null, and Gson's default settings leave null fields out of the JSON.
 */
package com.priretia.payment.fuel.api.request

import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(
        @SerializedName("siteId") val stationId: Long,
        @SerializedName("pumpId") val pumpId: Int,
        @SerializedName("pspSelector") val pspSelector: String,
        @SerializedName("mobileDeviceId") val mobileDeviceId: String? = null,
        @SerializedName("returnUrl") val returnUrl: String? = null,
        @SerializedName("sdkToken") val sdkToken: String? = null,
        @SerializedName("cardToken") val cardToken: String? = null
)
