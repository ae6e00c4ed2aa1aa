/*
 * Holds one shared column-scoped composable that resolves the processing_message string resource
 * and passes it to showProcessing.
 */
package app.mirotec.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ralrorio.ui.showProcessing
import app.theme.R

object MiroTecScreenSingletons {
  val Lambda1: @Composable ColumnScope.() -> Unit = {
    showProcessing(stringResource(R.string.processing_message))
  }
}
