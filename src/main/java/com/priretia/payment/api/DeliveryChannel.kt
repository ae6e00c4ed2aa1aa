package com.priretia.payment.api

/** Where the fiscal document of a completed order goes. */
enum class DeliveryChannel { EMAIL, PRINT, NONE }
