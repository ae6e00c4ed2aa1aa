/*
 * State emitted when order creation fails, carrying the pump and error.
 */
package app.fuel4

class JalroVanFailure(val pumpId: Int, val error: Throwable) : JalroVanState()
