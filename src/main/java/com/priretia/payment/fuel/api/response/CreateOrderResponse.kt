package com.priretia.payment.fuel.api.response

/** The created order's process id. */
class CreateOrderResponse(val processId: String? = null)
