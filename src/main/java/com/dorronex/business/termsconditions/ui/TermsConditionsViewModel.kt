/*
 * Drives the marketing-consent screen: it fetches the consent on creation, submits or revokes it
 * when the user toggles, and exposes the result as TermsUiState plus one-shot error effects. Two
 * private MutableStateFlows, the consent and a loading flag, are combined into state. Each request
 * sets loading to true, and its RxJava observer, an inner class, sets it back to false. On success
 * the observers write into the consent flow, and on failure they send ErrorEffect. onCleared
 * disposes all three use cases.
 */
package com.dorronex.business.termsconditions.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import consent.domain.ConsentStateUseCase
import consent.domain.RevokeMarketingConsentUseCase
import consent.domain.SubmitConsentsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import consent.model.MarketingConsent
import app.mvi.MviStore
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

class TermsConditionsViewModel(
  private val marketingConsentRepository: ConsentStateUseCase,
  private val submitConsentsUseCase: SubmitConsentsUseCase,
  private val revokeMarketingConsentUseCase: RevokeMarketingConsentUseCase,
) : ViewModel(), MviStore<UiEvent, UiEffect, TermsUiState> {

  // Backing property to avoid state updates from other classes
  private val consentData: MutableStateFlow<MarketingConsent?> = MutableStateFlow(null)
  /**
   * Starts true, so the first emitted state shows loading before the initial fetch completes.
   */
  private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)

  /**
   * A null consent maps to not granted, so with loading true and no consent yet the initial value
   * is TermsUiState(isLoading = true, isMarketingConsentGranted = false). Eagerly starts
   * collecting at construction, so state stays current even without subscribers.
   */
  override val state: StateFlow<TermsUiState> = consentData.combine(isLoading) { consent, loading ->
    TermsUiState(
      isMarketingConsentGranted = consent?.isAccepted != null && consent.isAccepted,
      isLoading = loading
    )
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.Eagerly,
    TermsUiState(
      isMarketingConsentGranted = false,
      isLoading = isLoading.value
    )
  )

  /**
   * The channel is buffered, so trySend keeps the error effect until a collector receives it.
   */
  private val effectChannel = Channel<UiEffect>(Channel.BUFFERED)
  /**
   * receiveAsFlow hands each effect to only one collector, so two collectors would split the
   * errors between them.
   */
  override val effects: Flow<UiEffect> = effectChannel.receiveAsFlow()

  /**
   * Runs after the property initializers above, so the flows and the channel exist before the
   * fetch's observer can write to them.
   */
  init {
    loadConsents()
  }

  override fun dispatch(intent: UiEvent) {
    onEvent(intent)
  }


  fun onEvent(event: UiEvent) {
    when (event) {
      is UiEvent.ConsentToggled -> if (event.isGranted) submitConsents() else revokeConsent()
      UiEvent.LoadConsents -> loadConsents()
    }
  }

  /**
   * # [submitConsents]
   * Called when the consent is toggled on; submits the current consent and marks it as accepted on success.
   */
  private fun submitConsents() {
    // With no consent loaded yet, the toggle is ignored and loading stays unchanged.
    consentData.value?.let {
      isLoading.value = true
      submitConsentsUseCase.execute(
        SubmitConsentsCallback(),
        listOf(it.requiredConsent),
      )
    }
  }

  /**
   * # [revokeConsent]
   * Called when the consent is toggled off; revokes the marketing consent.
   */
  private fun revokeConsent() {
    isLoading.value = true
    revokeMarketingConsentUseCase.execute(
      RevokeConsentCallback()
    )
  }

  /**
   * # [loadConsents]
   * Called on init and on [UiEvent.LoadConsents]; fetches the current consent state.
   */
  private fun loadConsents() {
    isLoading.value = true
    marketingConsentRepository.execute(FetchConsentCallback())
  }

  inner class FetchConsentCallback: DisposableSingleObserver<MarketingConsent>() {
    override fun onSuccess(mc: MarketingConsent) {
      consentData.value = mc
      isLoading.value = false
    }

    override fun onError(e: Throwable) {
      isLoading.value = false
      effectChannel.trySend(UiEffect.ErrorEffect)
    }
  }

  inner class SubmitConsentsCallback: DisposableCompletableObserver() {
    override fun onComplete() {
      // Copies the stored consent with isAccepted set to true; if the consent was null it stays
      // null, and the state still reports not granted.
      val updatedConsent = consentData.value?.copy(
        isAccepted = true
      )
      consentData.value = updatedConsent
      isLoading.value = false
    }

    override fun onError(e: Throwable) {
      isLoading.value = false
      effectChannel.trySend(UiEffect.ErrorEffect)
    }
  }

  inner class RevokeConsentCallback: DisposableCompletableObserver() {
    override fun onComplete() {
      val updatedConsent = consentData.value?.copy(
        isAccepted = false
      )
      consentData.value = updatedConsent
      isLoading.value = false
    }

    override fun onError(e: Throwable) {
      isLoading.value = false
      effectChannel.trySend(UiEffect.ErrorEffect)
    }
  }

  /**
   * Public entry to onCleared, which disposes the use cases.
   */
  fun clear() {
    onCleared()
  }

  override fun onCleared() {
    super.onCleared()
    marketingConsentRepository.dispose()
    submitConsentsUseCase.dispose()
    revokeMarketingConsentUseCase.dispose()
  }

}
