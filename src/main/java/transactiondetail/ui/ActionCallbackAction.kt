/*
 * Wraps a no-argument lambda in a named function class that forwards each call.
 */
package transactiondetail.ui

private class ActionCallbackAction(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        this.action.invoke()
    }
}
