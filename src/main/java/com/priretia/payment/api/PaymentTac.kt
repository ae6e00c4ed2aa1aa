package com.priretia.payment.api

/**
 * The mobile-payment terms and conditions of a country, as the car wash payment service returns them.
 */
class PaymentTac
