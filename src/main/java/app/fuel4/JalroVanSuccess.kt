/*
 * State emitted when order creation succeeds for a pump.
 */
package app.fuel4

class JalroVanSuccess(private val pumpId: Int) : JalroVanState()
