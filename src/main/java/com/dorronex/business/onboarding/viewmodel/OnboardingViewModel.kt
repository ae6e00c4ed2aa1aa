/*
 * Drives an onboarding screen as an MVI store. On creation it reads a step from saved state, marks
 * that step visible in the background, and fills the state with that step's pages and toolbar
 * text. The dispatch method turns each incoming stage into a one-off effect, sends it over a
 * channel, and exposes it through effects.
 */
package com.dorronex.business.onboarding.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.mvi.MviStore
import app.onboarding.OnboardingContent
import app.onboarding.OnboardingEvent
import app.onboarding.OnboardingStage
import app.onboarding.OnboardingState
import onboarding.model.OnboardingStep
import onboarding.visibility.OnboardingVisibilityStore

class OnboardingViewModel(
  savedStateHandle: SavedStateHandle,
  onboardingManager: OnboardingContent,
  onboardingVisibility: OnboardingVisibilityStore,
) : ViewModel(), MviStore<OnboardingStage, OnboardingEvent, OnboardingState> {

  /**
   * Gives callers a read-only view, so only this class can change the state.
   */
  override val state: StateFlow<OnboardingState>
    get() = mutableState.asStateFlow()

  /**
   * Starts with no pages and -1, and keeps these values when no onboardingType key was saved.
   */
  private val mutableState: MutableStateFlow<OnboardingState> =
    MutableStateFlow(OnboardingState(listOf(), -1))

  override val effects: Flow<OnboardingEvent>
    get() = eventFlow

  /**
   * This is a default, unbuffered channel, so trySend delivers only while a collector is waiting;
   * otherwise the effect is dropped without suspending.
   */
  private val events = Channel<OnboardingEvent>()
  private val eventFlow = events.receiveAsFlow()

  init {
    // A key stored with a null value passes this check and then throws below.
    if (
      savedStateHandle.contains("onboardingType")
    ) {
      val onboardingType = savedStateHandle.get<OnboardingStep>("onboardingType")
        ?: throw IllegalArgumentException("Onboarding Type required")

      viewModelScope.launch {
        onboardingVisibility.setVisible(onboardingType)
      }

      mutableState.value = OnboardingState(
        onboardingManager.pagesFor(onboardingType),
        onboardingManager.getToolbarActionButtonText()
      )
    }
  }

  override fun dispatch(event: OnboardingStage) {
    handleEvent(event)
  }

  fun handleEvent(event: OnboardingStage) {
    // Welcome goes back, Enrollment goes forward, and Summary or Features finish; any other stage
    // sends nothing.
    when (event) {
      OnboardingStage.Welcome -> {
        events.trySend(OnboardingEvent.Previous)
      }

      OnboardingStage.Enrollment -> events.trySend(OnboardingEvent.Next)

      OnboardingStage.Summary,
      OnboardingStage.Features -> {
        events.trySend(OnboardingEvent.Finish)
      }

      else -> {}
    }
  }
}
