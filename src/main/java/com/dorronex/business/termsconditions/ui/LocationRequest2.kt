/*
 * Shows full-screen error states for the terms-and-conditions flow, each with a retry action and
 * one secondary action. Two wrappers, one for a failed fetch of the legal documents and one for a
 * failed submission, only choose string resources and pass their callbacks to the shared
 * TncErrorScreen. That screen places a centered title and subtitle near the top and both buttons
 * at the bottom. No state is kept here; every user action goes back to the caller through the
 * lambdas.
 */
package com.dorronex.business.termsconditions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.MainActionButton
import resources.R
import app.ui.theme.typography as AppTypography

/**
 * The secondary action here is logout, so a user whose documents cannot load can leave the session
 * instead of retrying.
 */
@Composable
fun TncFetchingErrorScreen(onRetry: () -> Unit, onLogout: () -> Unit) =
    TncErrorScreen(
        onRetry = onRetry,
        onSecondaryButtonClick = onLogout,
        title = stringResource(id = R.string.errFetchLegalDocsTitle),
        subtitle = stringResource(id = R.string.errFetchLegalDocsContent),
        secondaryButtonTitle = stringResource(id = R.string.logout)
    )

/**
 * On a failed submission, the secondary button shows the disagree label and calls onClose.
 */
@Composable
fun TncSubmittingErrorScreen(onRetry: () -> Unit, onClose: () -> Unit) =
    TncErrorScreen(
        onRetry = onRetry,
        onSecondaryButtonClick = onClose,
        title = stringResource(id = R.string.errorSubmittingTitle),
        subtitle = stringResource(id = R.string.errorSubmittingDescription),
        secondaryButtonTitle = stringResource(id = R.string.tncDisagree)
    )

@Composable
fun TncErrorScreen(
    onRetry: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    title: String,
    subtitle: String,
    secondaryButtonTitle: String
) {
    // Fills the screen with the theme background, and children start at the top-left, but
    // ErrorHeader centers its own text.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(64.dp))
        ErrorHeader(title = title, subtitle = subtitle)
        Spacer(modifier = Modifier.height(32.dp))
        // Pushes the buttons to the bottom of the screen
        Spacer(modifier = Modifier.weight(weight = 1f))
        // The retry label is upper-cased in code, so the string resource can stay in normal case;
        // the semantics block gives accessibility services a fixed English description.
        MainActionButton(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .semantics { contentDescription = "Retry" },
            text = stringResource(id = R.string.tncRetry).uppercase(),
            onClick = onRetry
        )
        // The fixed 44 dp height and full width, inset 16 dp on each side, give the secondary
        // action a large touch target under the main button.
        TextButton(
            onClick = onSecondaryButtonClick,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(44.dp)
        ) {
            Text(text = secondaryButtonTitle.uppercase())
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
private fun ErrorHeader(title: String, subtitle: String) {
    // The 16 dp horizontal padding keeps long localized titles off the screen edges, and
    // TextAlign.Center also centers wrapped lines.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = AppTypography.h5
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = subtitle,
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = AppTypography.body2
        )
    }
}
