package com.priretia.payment.api

/** The payment provider's result of the reservation, sent back for verification. */
class VerifyReservedRequest(val verificationPayload: String?)
