/*
 * Renders a paged onboarding flow: showScreen collects the view model's state and effects, and
 * renderContent draws a toolbar, a horizontal pager, a dot indicator and a main button from that
 * state. Taps never change pages directly. They dispatch an OnboardingStage to the view model,
 * which answers with effects that showScreen turns into pager scrolls or the onFinish callback.
 * The pager state is created in showScreen and passed down, so the effect handler and the layout
 * read and move the same current page.
 */
package onboarding.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.mvi.StateEffectDispatch
import app.mvi.collectInLaunchedEffect
import app.mvi.stateValue
import app.onboarding.OnboardingEvent
import app.onboarding.OnboardingStage
import app.onboarding.OnboardingState
import app.ui.components.DotsIndicator
import app.ui.components.GifImage
import app.ui.components.MainActionButton
import app.ui.components.Toolbar
import app.ui.theme.typography as appTypography
import com.dorronex.business.onboarding.viewmodel.OnboardingViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

object OnboardingScreen {

/**
 * The view model defaults to the instance that hiltViewModel supplies, so a caller may pass
 * another one in its place.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun showScreen(onFinish: () -> Unit, model: OnboardingViewModel = hiltViewModel()) {
    val uiState = model.state.collectAsState()
    // Splits the view model into the current state, its one-off effects and an event dispatcher.
    val (state, effects, dispatch) = StateEffectDispatch(
        stateValue(uiState),
        model.effects,
        { event: OnboardingStage -> model.dispatch(event) }
    )

    // Remembered across recompositions and starting at page 0. It is created here because both the
    // effect handler below and renderContent need the same instance.
    val pagerState = rememberPagerState()

    // animateScrollToPage suspends, so scrolling happens inside this collector's block rather than
    // inside click handlers.
    effects.collectInLaunchedEffect {
        when (it) {
            OnboardingEvent.Next -> onFinish()
            // Steps back one page from whatever page is current when the effect arrives.
            OnboardingEvent.Previous -> pagerState.animateScrollToPage(pagerState.currentPage - 1)
            OnboardingEvent.Finish -> pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }

    // dispatch is passed as onNavigate, so every tap in the layout reports to the view model
    // instead of moving the pager itself.
    renderContent(state = state, pagerState = pagerState, onNavigate = dispatch)
}

/**
 * Draws the screen only from state and pagerState and keeps no state of its own.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun renderContent(state: OnboardingState, pagerState: PagerState, onNavigate: (OnboardingStage) -> Unit) {
    // Requires state.pages to hold an entry for the pager's current page. With three pages,
    // currentPage 0 to 2 maps to pages[0] to pages[2], and an empty list throws here. This page
    // decides which toolbar items and which button text appear.
    val currentPage = state.pages[pagerState.currentPage]

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Toolbar(
            backgroundColor = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.primary,
            actionText = stringResource(state.toolbarActionButtonText),
            onIconClick = {
                onNavigate(if (pagerState.currentPage == 0) OnboardingStage.Enrollment else OnboardingStage.Welcome)
            },
            showIcon = currentPage.shouldShowToolbarBackArrow,
            onActionClick = {
                onNavigate(OnboardingStage.Summary)
            },
            showAction = currentPage.shouldShowToolbarActionButton,
        )

        // A zero base height plus weight(1f) makes this box fill the vertical space left by the
        // toolbar, indicator and button, so the pager cannot push them off screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            HorizontalPager(
                count = state.pages.size,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(16.dp, 20.dp, 16.dp, 0.dp),
                state = pagerState,
            ) { page ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        stringResource(state.pages[page].title),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        style = appTypography.h5,
                    )

                    Text(
                        text = stringResource(state.pages[page].description),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(0.dp, 10.dp, 0.dp, 30.dp),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center,
                        style = appTypography.body2,
                    )

                    // GIF icons receive the description resource id itself, while static images
                    // resolve the string here before passing it on.
                    if (state.pages[page].isGifIcon) {
                        GifImage(
                            state.pages[page].icon,
                            Modifier.fillMaxSize(),
                            contentDescriptionId = state.pages[page].iconContentDescription,
                        )
                    } else {
                        Image(
                            painterResource(state.pages[page].icon),
                            contentDescription = stringResource(state.pages[page].iconContentDescription),
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }

        // pageCount equals state.pages.size because the pager above was given that count.
        DotsIndicator(
            count = pagerState.pageCount,
            selectedIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 10.dp, 0.dp, 16.dp)
        )

        MainActionButton(
            modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 36.dp),
            text = stringResource(currentPage.buttonText),
            onClick = {
                onNavigate(state.pages[pagerState.currentPage].buttonEvent)
            }
        )
    }
}
}
