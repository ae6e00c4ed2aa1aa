/*
 * Request body holding order and payment values whose properties Jackson writes inline at the top
 * level.
 */
package com.dorronex.business.carwash.purchase.remote.api

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonUnwrapped

@Keep
data class CreateCarWashOrderRequest(

    @JsonUnwrapped
    val order: Any,

    @JsonUnwrapped
    val payment: Any
)
