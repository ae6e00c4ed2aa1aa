/*
 * Tags a node with the fixed content description TOOLBAR_TITLE, which Toolbar applies to its title
 * text.
 */
package app.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object TitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "TOOLBAR_TITLE"
    }

}
