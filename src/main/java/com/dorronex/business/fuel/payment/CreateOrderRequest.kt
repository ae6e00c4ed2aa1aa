/*
 * Jackson unwraps both the order and the payment objects, merging their properties into one flat
 * JSON body.
 */
package com.dorronex.business.fuel.payment

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonUnwrapped

@Keep
internal data class CreateOrderRequest(
    @JsonUnwrapped
    val order: Any,
    @JsonUnwrapped
    val payment: Any
)
