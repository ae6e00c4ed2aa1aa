/*
 * Semantics block that gives the retry button a fixed content description string.
 */
package transactionhistory.ui.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private val RetryButtonSemanticsLambda: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "BUTTON_RETRY"
}
