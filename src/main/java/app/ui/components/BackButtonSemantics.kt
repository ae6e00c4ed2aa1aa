/*
 * Tags a node with the fixed content description BUTTON_BACK, which Toolbar applies to its icon
 * button.
 */
package app.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object BackButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "BUTTON_BACK"
    }

}
