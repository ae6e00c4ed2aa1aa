/*
 * Renders a terms-and-conditions consent screen from a `ConsentState.Content` value and reports
 * user actions through callbacks. The public `TncListScreen` passes the state and every callback
 * down to `TncListContent`, which builds a scrolling column of header, document rows, marketing
 * switch, continue button and logout button. No composable here keeps its own state: the switch
 * position and the document list come from the state passed in, so a change only shows after the
 * caller supplies new state. A separate translucent overlay fades in while loading, and
 * `TncEmptyScreen` gives a blank themed scaffold.
 */
package com.dorronex.business.termsconditions.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.components.MainActionButton
import consent.model.ConsentState
import consent.model.RequiredConsent
import resources.R as Res
import app.ui.theme.typography as AppTypography
import app.ui.theme.grey300

/**
 * Lays out the fixed order of sections; each callback is forwarded unchanged to the control that
 * triggers it.
 */
@Composable
private fun TncListContent(
    screen: ConsentState.Content,
    onTncItemClick: (String) -> Unit,
    onMarketingConsentChanged: (Boolean) -> Unit,
    onSubmitClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(64.dp))

        TncHeader()

        Spacer(modifier = Modifier.height(32.dp))

        TncSeparator()

        Spacer(modifier = Modifier.height(16.dp))

        // Rows report the document link, not the item, so the caller receives only the link
        // string.
        TncItems(screen.terms, onTncItemClick)

        Spacer(modifier = Modifier.height(16.dp))

        TncSeparator()

        Spacer(modifier = Modifier.height(32.dp))

        // The switch shows `isAccepted` from the state and holds no value of its own; a tap only
        // calls `onMarketingConsentChanged`, and the switch stays where it was until the caller
        // recomposes with an updated state.
        MarketingConsent(screen.marketingConsent.isAccepted, onMarketingConsentChanged)

        Spacer(modifier = Modifier.height(32.dp))

        Spacer(modifier = Modifier.weight(1f))

        // The localized label is upper-cased at render time, so translations need not be stored in
        // capitals.
        MainActionButton(
            text = stringResource(Res.string.tnc_continue).uppercase(),
            onClick = onSubmitClick,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .semantics {
                    // This fixed text replaces the button's own text as the accessibility label,
                    // whatever the display language.
                    contentDescription = "Continue"
                }
        )

        TextButton(
            onClick = onLogoutClick,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(44.dp)
        ) {
            Text(text = stringResource(Res.string.tnc_logout))
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
private fun TncHeader() {

    val title = stringResource(Res.string.tnc_title)

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = AppTypography.h5
        )

        // A null content description marks the icon as decorative, so screen readers skip it.
        Icon(
            painter = painterResource(Res.drawable.tnc_header_icon),
            contentDescription = null,
            tint = MaterialTheme.colors.onBackground,
            modifier = Modifier.padding(PaddingValues(24.dp))
        )

        Text(
            text = stringResource(Res.string.tnc_description),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = AppTypography.body2
        )

    }
}

@Composable
private fun MarketingConsent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(Res.string.tnc_marketing_title),
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Bold,
            style = AppTypography.body2
        )

        Spacer(modifier = Modifier.height(6.dp))

        LabeledSwitch(stringResource(Res.string.tnc_marketing_label), checked, onCheckedChange)
    }
}


/**
 * Covers the available space with white at 60% opacity, dimming whatever lies under it; the empty
 * body means nothing else is drawn.
 */
@Composable
private fun ProgressIndicator() {
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = Color.White.copy(alpha = 0.6f),
    ) {
    }
}

@Composable
private fun TncSeparator() {
    Divider(
        color = grey300,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    )
}


/**
 * The label takes the remaining width through `weight(1f)`, so long labels wrap and the switch
 * keeps its natural size at the right edge; the 12dp spacer keeps them apart.
 */
@Composable
private fun LabeledSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = AppTypography.body2
        )

        Spacer(modifier = Modifier.width(12.dp))

        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colors.primary
            ),
        )
    }
}

/**
 * A public blank screen with only the theme background, for when there is no consent content to
 * show.
 */
@Composable
fun TncEmptyScreen() {

    Scaffold(Modifier.background(MaterialTheme.colors.background))
    {
    }

}

/**
 * One clickable row per document: the row always shows a ripple when tapped, but `onClick` is
 * called only when `item.link` is non-null, so a row without a link does nothing.
 */
@Composable
private fun TncItem(item: RequiredConsent, onClick: (String) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = { if(item.link != null) onClick(item.link) })
            .padding(horizontal = 16.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // Names are cut to a single line with an ellipsis, so every row keeps the same height.
        Text(
            item.name,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.body2
        )

        Spacer(modifier = Modifier.width(16.dp))

        Icon(
            painter = painterResource(Res.drawable.tnc_item_arrow),
            contentDescription = null,
            tint = MaterialTheme.colors.primary,
            modifier = Modifier.padding(PaddingValues(8.dp))
        )
    }

}

@Composable
private fun TncItems(items: List<RequiredConsent>, onTncItemClick: (String) -> Unit) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        items.forEachIndexed { index, item ->
            TncItem(item, onTncItemClick)
            // A spacer goes only between rows. For example, with 3 items `lastIndex` is 2, so
            // spacers follow indices 0 and 1 but not 2. An empty list leaves an empty column.
            if (index < items.lastIndex) Spacer(modifier = Modifier.height(8.dp))

        }
    }
}

/**
 * Public entry point. `isLoading` is nullable and only `true` shows the overlay, so both `null`
 * and `false` hide it.
 */
@Composable
fun TncListScreen(
    state: ConsentState.Content,
    isLoading: Boolean?,
    onTncItemClick: (String) -> Unit,
    onMarketingConsentChanged: (Boolean) -> Unit,
    onSubmitClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    TncListContent(
        state,
        onTncItemClick,
        onMarketingConsentChanged,
        onSubmitClick,
        onLogoutClick
    )
    // The overlay is emitted after the content as a sibling with no container of its own, so how
    // the two are stacked depends on the parent that calls this composable. The fades keep the
    // dimming from appearing or vanishing abruptly.
    AnimatedVisibility(
        visible = isLoading == true,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        ProgressIndicator()
    }
}
