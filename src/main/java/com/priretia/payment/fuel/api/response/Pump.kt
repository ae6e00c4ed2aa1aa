package com.priretia.payment.fuel.api.response

/**
 * One pump of a site; a pump without an id, status or nozzles is left out of the list.
 */
class Pump(
    val id: Int? = null,
    val status: PumpStatus? = null,
    val nozzles: List<String>? = null,
)
