/*
 * Request body for creating an order: the payment selector and the device id.
 */
package com.dorronex.business.payment.b2b.eazyfuel.carwash

import com.dorronex.commons.proguard.Keep

@Keep
internal class EazyFuelCreateOrderRequestParams(
  val pspSelector: String,
  val mobileDeviceId: String
)
