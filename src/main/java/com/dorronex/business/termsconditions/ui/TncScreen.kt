/*
 * Renders the terms-and-conditions consent flow by collecting the view model's consent state and
 * loading flag, then choosing one screen for each ConsentState variant and wiring that screen's
 * buttons to view model methods. A separate lifecycle observer calls tncRefreshingTrigger each
 * time the owner reaches ON_START, so the terms are refreshed on every return to the foreground.
 */
package com.dorronex.business.termsconditions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import consent.model.ConsentState

@Composable
fun TncScreen(
    model: TncViewModel = hiltViewModel(),
    onTncItemClick: (String) -> Unit,
    onSubmitted: () -> Unit,
    onLogoutClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    tncRefreshingTrigger: () -> Unit
) {
    // The effect is keyed on lifecycleOwner, so a new owner disposes the old observer and
    // registers a new one. An owner that has already started gets ON_START as soon as the observer
    // is added.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    tncRefreshingTrigger()
                }
                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val uiState by model.state.collectAsState()
    val isLoading by model.isLoadingFlow.collectAsState()
    val saveTncConsents = model::saveConsents
    val confirmTncConsents = model::confirmConsents
    val loadRequiredConsents = model::loadRequiredConsents
    val updateMarketingAccepted = model::updateMarketingAccepted

    // Copying uiState into a local val allows smart casts, which a delegated property does not.
    when (val state = uiState) {
        is ConsentState.Content -> {
            TncListScreen(
                state = state,
                isLoading = isLoading,
                onTncItemClick = onTncItemClick,
                onMarketingConsentChanged = updateMarketingAccepted,
                onSubmitClick = saveTncConsents,
                onLogoutClick = onLogoutClick
            )
        }
        is ConsentState.SubmittingError -> {
            // Close confirms the consents instead of returning to the list, and retry repeats the
            // save.
            TncSubmittingErrorScreen(
                onClose = confirmTncConsents,
                onRetry = saveTncConsents
            )
        }
        is ConsentState.Error -> {
            TncFetchingErrorScreen(
                onRetry = loadRequiredConsents,
                onLogout = onLogoutClick
            )
        }
        is ConsentState.Completed -> onSubmitted()
        null -> TncEmptyScreen()
        else -> Unit
    }
}
