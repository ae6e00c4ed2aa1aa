/*
 * Renders a settings-style screen with a marketing-consent switch and two navigation rows, driven
 * by a view model's state and a one-shot effect flow. SapScreen collects the view model's state
 * and bundles it with the effects and an event dispatcher for showSapScaffold, which gets only
 * plain values, a flow and a callback. The scaffold shows a centered spinner while
 * uiState.isLoading is true and the content otherwise. Toggling the switch sends ConsentToggled.
 * An ErrorEffect shows a snackbar whose action sends LoadConsents.
 */
package com.dorronex.business.termsconditions.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mvi.StateEffectDispatch
import app.mvi.stateValue
import app.ui.components.Toolbar
import app.ui.theme.grey300
import kotlinx.coroutines.flow.Flow
import resources.TncIcons
import resources.TncStrings
import java.util.Locale

@Composable
fun SapScreen(
    viewModel: TermsConditionsViewModel,
    onBack: () -> Unit,
    showLicenses: () -> Unit,
    showTcs: () -> Unit,
) {
    // collectAsState with no initial value reads the current state directly, and every new state
    // the view model emits recomposes this screen.
    val state = viewModel.state.collectAsState()
    // Events are forwarded unchanged to viewModel.onEvent, so all user input reaches the view
    // model through this one lambda.
    val dispatch: (UiEvent) -> Unit = { event -> viewModel.onEvent(event) }
    val (uiState, effects, onEvent) = StateEffectDispatch(stateValue(state), viewModel.effects, dispatch)
    showSapScaffold(
        onBack = onBack,
        showLicenses = showLicenses,
        showTcs = showTcs,
        uiState = uiState,
        effects = effects,
        onEvent = onEvent
    )
}

@Composable
internal fun showSapScaffold(
    onBack: () -> Unit,
    showLicenses: () -> Unit,
    showTcs: () -> Unit,
    uiState: TermsUiState,
    effects: Flow<UiEffect>,
    onEvent: (UiEvent) -> Unit
) {
    val snackbarState = rememberScaffoldState()
    // The strings are resolved here during composition because stringResource is composable and
    // cannot be called inside the LaunchedEffect coroutine below.
    val errorMessage = stringResource(TncStrings.errorMessage)
    val actionLabel = stringResource(TncStrings.actionLabel)
    // Keyed on the effects flow, so the collector starts again only if a different flow instance
    // is passed in. It stays active while this composable remains in composition.
    LaunchedEffect(effects) {
        effects.collect { event ->
            when (event) {
                UiEffect.ErrorEffect -> {
                    // showSnackbar suspends until the snackbar is dismissed, times out or has its
                    // action tapped. Effects that arrive meanwhile wait until collect resumes.
                    // Locale.ROOT keeps the uppercasing independent of the device locale.
                    val result = snackbarState.snackbarHostState.showSnackbar(
                        errorMessage,
                        actionLabel.uppercase(Locale.ROOT),
                        duration = SnackbarDuration.Long
                    )
                    // Only tapping the action retries the load. A timeout or a swipe dismissal
                    // just ends the wait with no event.
                    if (result == SnackbarResult.ActionPerformed) onEvent(UiEvent.LoadConsents)
                }
            }
        }
    }
    Scaffold(
        modifier = Modifier.background(MaterialTheme.colors.background),
        scaffoldState = snackbarState,
        topBar = {
            Column { Toolbar(title = stringResource(TncStrings.screenTitle), onIconClick = onBack) }
        },
        snackbarHost = SapScreenComposableSingletons.snackbarHostContent,
        content = { paddingValues ->
            Crossfade(
                targetState = uiState.isLoading,
                modifier = Modifier.padding(paddingValues)
            ) { isLoading ->
                if (isLoading) {
                    // Crossfade animates only when isLoading flips. Changes to other fields while
                    // the content is shown recompose it without a fade.
                    Loader()
                } else {
                    Column { ScreenContent(showLicenses, showTcs, uiState, onEvent) }
                }
            }
        }
    )
}

@Composable
private fun ScreenContent(
    showLicenses: () -> Unit,
    showTcs: () -> Unit,
    uiState: TermsUiState,
    onEvent: (UiEvent) -> Unit
) {
    // The fixed spacer heights of 40, 30, 28 and 8 dp set the vertical rhythm. The enclosing
    // Column has no scroll modifier, so content taller than the screen is clipped.
    Spacer(modifier = Modifier.height(40.dp))
    // The switch is controlled. Its position comes only from uiState, so it moves only after the
    // view model emits a new isMarketingConsentGranted value in response to ConsentToggled.
    MarketingConsentSwitch(
        checked = uiState.isMarketingConsentGranted,
        onCheckedChange = { onEvent(UiEvent.ConsentToggled(it)) },
    )
    Spacer(modifier = Modifier.height(30.dp))
    Separator()
    Spacer(modifier = Modifier.height(28.dp))
    ChevronItem(stringResource(TncStrings.licensesTitle), showLicenses)
    Spacer(modifier = Modifier.height(8.dp))
    ChevronItem(stringResource(TncStrings.termsTitle), showTcs)
}

@Composable
private fun Separator() {
    Divider(modifier = Modifier.fillMaxWidth(), color = grey300)
}

@Composable
private fun MarketingConsentSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(TncStrings.marketingConsentHeader),
            style = MaterialTheme.typography.subtitle2,
        )
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the label all width left over after the switch and its 64 dp start
            // padding, so long text wraps instead of pushing the switch off the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(TncStrings.marketingConsentLabel),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body2,
            )
            Switch(
                modifier = Modifier.padding(start = 64.dp),
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(checkedThumbColor = MaterialTheme.colors.primary),
            )
        }
    }
}

@Composable
private fun ChevronItem(
    title: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the ripple and the touch target cover the
    // padded area as well as the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = MaterialTheme.typography.subtitle1,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // contentDescription is null, which marks the chevron as decorative. Accessibility
        // services read the title text instead.
        Icon(
            painter = painterResource(TncIcons.chevron),
            contentDescription = null,
            modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            tint = MaterialTheme.colors.primary,
        )
    }
}

@Composable
private fun Loader() {
    // The Box fills the padded content area so the spinner is centered within it rather than at
    // the top.
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
