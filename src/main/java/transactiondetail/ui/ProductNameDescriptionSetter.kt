/*
 * A semantics lambda for Modifier.semantics that sets the node's content description to the fixed
 * string PRODUCT_NAME.
 */
package transactiondetail.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object ProductNameDescriptionSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "PRODUCT_NAME"
    }
}
