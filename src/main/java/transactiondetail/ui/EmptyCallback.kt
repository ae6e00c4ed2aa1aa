/*
 * A no-argument function that does nothing, for slots that need a callback.
 */
package transactiondetail.ui

internal object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
