/*
 * Create-order response; its id becomes the payment's processId.
 */
package com.dorronex.business.payment.b2b.eazyfuel.carwash

import com.dorronex.commons.proguard.Keep

@Keep
internal class EazyFuelCreateOrderResponseParams(
  val id: String
)
