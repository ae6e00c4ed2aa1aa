/*
 * Holds fixed composable lambdas: one renders the scaffold with a static state that is not loading
 * and has consent granted, an empty effects flow and no-op callbacks; the other passes a
 * SnackbarHostState to snackbarHost.
 */
package com.dorronex.business.termsconditions.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import components.snackbarHost
import kotlinx.coroutines.flow.flowOf

/**
 * INTERNAL class. USER SHOULD NOT USE THIS CLASS DIRECTLY.
 */
object SapScreenComposableSingletons {
  val contentLambda: @Composable () -> Unit = {
    showSapScaffold(
      onBack = {},
      showLicenses = {},
      showTcs = {},
      uiState = TermsUiState(
        isLoading = false,
        isMarketingConsentGranted = true,
      ),
      effects = flowOf(),
      onEvent = {},
    )
  }

  val snackbarHostContent: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
    snackbarHost(snackbarHostState)
  }
}
