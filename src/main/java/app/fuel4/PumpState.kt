package app.fuel4

/**
 * An JalroVanState tied to one pump id, which it keeps private.
 */
class PumpState(private val pumpId: Int) : JalroVanState()
