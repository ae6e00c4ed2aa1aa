package com.priretia.payment.fuel.api.response

/** The state of the order after an authentication step. */
class AuthenticateResponse(val status: OrderStatus? = null)
