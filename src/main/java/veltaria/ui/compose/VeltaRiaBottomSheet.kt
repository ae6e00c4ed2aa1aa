/*
 * Shows a modal bottom sheet that starts hidden and slides fully open each time the view model
 * emits an event. VeltaRiaBottomSheet creates one sheet state and one composition-bound coroutine
 * scope. These are shared by the back handler, the event collector and the close callbacks, so
 * every open and close acts on the same state. showBottomSheetContent only lays out the sheet and
 * reports clicks through its two callbacks. The two private CoroutineScope extensions at the end
 * launch the show and hide animations.
 */
package veltaria.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.resources.DrawableIds
import app.resources.StringIds
import app.ui.components.MainActionButton
import app.ui.components.SecondaryActionButton
import com.dorronex.business.veltaria.ui.VeltaRiaBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun VeltaRiaBottomSheet(
    model: VeltaRiaBottomSheetViewModel = hiltViewModel(),
) {
    // With skipHalfExpanded set, show() goes straight to Expanded instead of stopping at
    // HalfExpanded. The state is remembered, so it survives recomposition.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // BackHandler and the click lambdas are not suspend contexts, so the suspending show and hide
    // calls are launched in this scope. It is cancelled when the composable leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // The handler is enabled only while the sheet is visible, so a back press then hides the
    // sheet. When the sheet is hidden, the press falls through to other handlers.
    BackHandler(state.isVisible) {
        coroutineScope.animateToHidden(state)
    }

    // Every event from the view model opens the sheet
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once and lasts for the composition's lifetime.
        // launch returns at once, so collect keeps receiving events while the animation runs.
        model.eventFlow.collect {
            coroutineScope.animateToExpanded(state)
        }
    }

    // Only the top two corners are rounded, by 16 dp.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ModalBottomSheetLayout(
        content = VeltaRiaSingletons.lambda1,
        sheetState = state,
        sheetShape = shape,
        sheetContent = {
            showBottomSheetContent(
                onConfirm = { },
                onClose = {
                    coroutineScope.animateToHidden(state)
                })
        })
}

@Composable
internal fun showBottomSheetContent(
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A Row to have the icon on the very right side
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            // The close icon and the "not now" button share onClose, so both hide the sheet the
            // same way.
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(top = 16.dp, end = 11.dp),
                content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
            )
        }

        // Space between the top icon and the actual content
        Spacer(modifier = Modifier.height(30.dp))

        Image(
            painter = painterResource(DrawableIds.contact_sync),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        // Space between icon and title
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(StringIds.titleDummy),
            style = MaterialTheme.typography.h5,
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(StringIds.messageDummy),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2,
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(76.dp))
        // Kotlin's uppercase() is locale-invariant, so the label's casing does not depend on the
        // device language.
        MainActionButton(
            text = stringResource(StringIds.buttonConfirmDummy).uppercase(),
            onClick = onConfirm
        )

        // Space between MainActionButton and SecondaryActionButton
        Spacer(modifier = Modifier.height(16.dp))
        // This path closes the sheet without calling onConfirm.
        SecondaryActionButton(
            text = stringResource(StringIds.buttonNotNowDummy).uppercase(),
            onClick = onClose
        )
        // Space between the SecondaryActionButton and the bottom of the sheet
        Spacer(modifier = Modifier.height(36.dp))
    }
}

@OptIn(ExperimentalMaterialApi::class)
private fun CoroutineScope.animateToHidden(state: ModalBottomSheetState): Job {
    // hide() suspends until the animation ends. If another animation interrupts it, the launched
    // job ends by cancellation. Callers here ignore the returned Job.
    return launch { state.hide() }
}

@OptIn(ExperimentalMaterialApi::class)
private fun CoroutineScope.animateToExpanded(state: ModalBottomSheetState): Job {
    // Because the state skips HalfExpanded, show() animates to Expanded.
    return launch { state.show() }
}
