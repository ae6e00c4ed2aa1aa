/*
 * Tags a node with the fixed content description ACTION_BUTTON, which Toolbar applies to its
 * action text.
 */
package app.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object ActionButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "ACTION_BUTTON"
    }

}
