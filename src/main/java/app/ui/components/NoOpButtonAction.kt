/*
 * Click handler that does nothing; it is Toolbar's default for the action button.
 */
package app.ui.components

internal object NoOpButtonAction : () -> Unit {
    override fun invoke() = Unit
}
