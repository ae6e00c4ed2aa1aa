/*
 * JSON response for card data. Both fields default to null, and CardDetailsMapper rejects either
 * one being null.
 */
package com.dorronex.business.carddetails.data.api.model

import com.dorronex.commons.proguard.Keep

@Keep
data class CardDataResponseModel(
    val paymentRequirements: PaymentRequirementsResponseModel? = null,
    val status: String? = null
)
