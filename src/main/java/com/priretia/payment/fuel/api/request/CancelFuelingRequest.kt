/*
 * Carries the processId that is sent in the cancel-fuelling request body.
 */
package com.priretia.payment.fuel.api.request

data class CancelFuelingRequest(val processId: String)
