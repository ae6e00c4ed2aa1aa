/*
 * Contract for objects started by startMediate and stopped by stopMediate.
 */
package mediator

interface Mediator {

    fun startMediate()

    fun stopMediate()
}
