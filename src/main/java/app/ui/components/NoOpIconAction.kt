/*
 * Click handler that does nothing; it is Toolbar's default for the icon button.
 */
package app.ui.components

internal object NoOpIconAction : () -> Unit {
    override fun invoke() = Unit
}
