/*
 * A no-argument function that does nothing, for slots that need a callback.
 */
package transactiondetail.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
