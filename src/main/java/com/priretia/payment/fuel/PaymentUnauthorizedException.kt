/*
 * Exception subtype of BaseException that adds no fields or behaviour of its own.
 */
package com.priretia.payment.fuel

import error.BaseException

class PaymentUnauthorizedException : BaseException()
