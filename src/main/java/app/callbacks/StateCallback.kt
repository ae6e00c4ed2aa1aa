/*
 * Declares two callbacks an implementer receives: one for refresh, one for close.
 */
package app.callbacks

interface StateCallback {
    fun onRefresh()
    fun onClose()
}
