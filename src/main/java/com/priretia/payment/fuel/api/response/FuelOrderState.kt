package com.priretia.payment.fuel.api.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.priretia.payment.api.DeliveryChannel

/**
 * The order as GET orders/fuel/{processId} and cancel-order return it; the receipt comes once the order
 * is financed or cancelled.
 */
class FuelOrderState(
    @JsonProperty("status") val statusEnum: OrderStatus? = null,
    val pumpId: Int? = null,
    val documentChannel: DeliveryChannel? = null,
    val receipt: FuelReceipt? = null,
)
