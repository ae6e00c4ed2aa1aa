/*
 * Holds the welcome screen state. It starts with shouldShowOnboarding false, and on creation sets
 * it to the negation of whether the GET_STARTED onboarding step is visible.
 */
package com.dorronex.business.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding.model.OnboardingStep
import onboarding.visibility.OnboardingVisibilityStore

class WelcomeViewModel(private val onboardingVisibility: OnboardingVisibilityStore) : ViewModel() {
    data class WelcomeScreenUiState(
        val shouldShowOnboarding: Boolean = false,
    )

    private val mutableState: MutableStateFlow<WelcomeScreenUiState> = MutableStateFlow(WelcomeScreenUiState())
    val state: StateFlow<WelcomeScreenUiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Until this coroutine in viewModelScope completes, collectors see the default state
            // with shouldShowOnboarding false.
            mutableState.update { it.copy(shouldShowOnboarding = onboardingVisibility.isVisible(OnboardingStep.GET_STARTED).not()) }
        }
    }
}
