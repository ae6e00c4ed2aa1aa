package com.priretia.payment.api

import com.priretia.payment.fuel.api.response.OrderStatus

/** The order's state after the verification. */
class VerifyReservedResponse(val status: OrderStatus? = null)
