/*
 * Holds one optional verificationPayload string as a request body model.
 */
package com.priretia.payment.fuel.api.request

data class JalroVanRequest(
	val verificationPayload: String?
)
