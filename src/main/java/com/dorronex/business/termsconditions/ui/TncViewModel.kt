/*
 * Drives a consent screen through a chained load and a chained save, publishing a ConsentState and
 * a loading flag as state flows. Creating the model fetches the required consents, then the
 * marketing consent, and only then emits content. Saving first submits the required consents; a
 * marketing choice that differs from the fetched one is then sent as an accept or a revoke before
 * Completed. The observers share the fetched data and the user's choice through fields.
 */
package com.dorronex.business.termsconditions.ui

import androidx.lifecycle.ViewModel
import consent.domain.ConsentStateUseCase
import consent.domain.GetConsentInfoUseCase
import consent.domain.RevokeMarketingConsentUseCase
import consent.domain.SubmitConsentsUseCase
import consent.model.ConsentState
import consent.model.MarketingConsent
import consent.model.RequiredConsent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import observer.CompletionObserver
import observer.ResultObserver

class TncViewModel(
    private val getRequiredConsentsUseCase: GetConsentInfoUseCase,
    private val submitConsentsUseCase: SubmitConsentsUseCase,
    private val marketingConsentRepository: ConsentStateUseCase,
    private val revokeMarketingConsentUseCase: RevokeMarketingConsentUseCase
) : ViewModel() {

    private val _state = MutableStateFlow<ConsentState?>(null)
    val state = _state.asStateFlow()

    /**
     * Keeps the marketing consent as fetched. updateMarketingAccepted changes only the emitted
     * copy, so its isAccepted stays the baseline that SubmitConsentsObserver compares against.
     */
    private var marketingConsent: MarketingConsent? = null
    private var consents: List<RequiredConsent> = emptyList()
    private var marketingAccepted: Boolean = false

    /**
     * Null only before the first emit. emitLoading sets true and emitLoaded sets false.
     */
    private val _isLoading = MutableStateFlow<Boolean?>(null)
    val isLoadingFlow = _isLoading.asStateFlow()


    init {
        loadRequiredConsents()
    }

    private fun emitLoading(state: ConsentState?) {
        _state.value = state
        _isLoading.value = true
    }

    private fun emitLoaded(state: ConsentState?) {
        _state.value = state
        _isLoading.value = false
    }

    private fun fetchMarketingConsent() {
        marketingConsentRepository.execute(MarketingConsentObserver())
    }

    /**
     * Public so the screen can retry; each run replaces the stored consents and marketing consent.
     */
    fun loadRequiredConsents() {
        getRequiredConsentsUseCase.execute(RequiredConsentsObserver())
        emitLoading(null)
    }

    /**
     * Does nothing when no marketing consent has been fetched. Both branches report to
     * RevokeConsentObserver, which emits Completed on success or error.
     */
    private fun submitConsents() {
        marketingConsent?.let {
            if (marketingAccepted) {
                submitConsentsUseCase.execute(
                    RevokeConsentObserver(),
                    listOf(it.requiredConsent)
                )
            } else {
                revokeMarketingConsentUseCase.execute(
                    RevokeConsentObserver()
                )
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        getRequiredConsentsUseCase.dispose()
        submitConsentsUseCase.dispose()
        marketingConsentRepository.dispose()
        revokeMarketingConsentUseCase.dispose()
    }

    /**
     * Throws IllegalArgumentException before the marketing consent loads. The content it emits
     * carries the fetched flag, even if marketingAccepted now differs.
     */
    fun confirmConsents() {
        val marketingConsent = marketingConsent
        require(marketingConsent != null) { "Marketing consent is required" }
        _state.value = ConsentState.Content(consents, marketingConsent)
    }

    /**
     * Stores the choice first, then throws like confirmConsents if nothing is loaded; otherwise
     * emits a copy carrying the choice.
     */
    fun updateMarketingAccepted(isAccepted: Boolean) {
        marketingAccepted = isAccepted
        val marketingConsent = marketingConsent
        require(marketingConsent != null) { "Marketing consent is required" }
        _state.value =
            ConsentState.Content(consents, marketingConsent.copy(isAccepted = isAccepted))
    }

    /**
     * Only the required consents go out here. While loading, the current content stays on screen,
     * or null if no marketing consent was fetched.
     */
    fun saveConsents() {
        submitConsentsUseCase.execute(SubmitConsentsObserver(), consents)
        emitLoading(marketingConsent?.let { ConsentState.Content(consents, it) })
    }

    inner class RequiredConsentsObserver : ResultObserver<List<RequiredConsent>>() {
        override fun onResult(consents: List<RequiredConsent>) {
            this@TncViewModel.consents = consents
            fetchMarketingConsent()
        }

        override fun onError(e: Throwable) {
            emitLoaded(ConsentState.Error)
        }
    }

    /**
     * Example: fetched isAccepted is false and the user sets true, so the values differ and
     * submitConsents sends the required consent; had the user set it back to false, Completed is
     * emitted at once.
     */
    inner class SubmitConsentsObserver : CompletionObserver() {
        override fun onComplete() {
            marketingConsent?.let {
                if (marketingAccepted != it.isAccepted) {
                    submitConsents()
                } else {
                    emitLoaded(ConsentState.Completed)
                }
            }

        }

        override fun onError(e: Throwable) {
            emitLoaded(ConsentState.SubmittingError)
        }
    }

    inner class MarketingConsentObserver : ResultObserver<MarketingConsent>() {
        override fun onResult(marketingConsent: MarketingConsent) {
            this@TncViewModel.marketingConsent = marketingConsent
            marketingAccepted = marketingConsent.isAccepted
            emitLoaded(ConsentState.Content(consents, marketingConsent))
        }

        override fun onError(e: Throwable) {
            emitLoaded(ConsentState.Error)
        }
    }

    inner class RevokeConsentObserver : CompletionObserver() {
        override fun onComplete() {
            emitLoaded(ConsentState.Completed)
        }

        override fun onError(e: Throwable) {
            // An error ends the flow the same way as completion.
            emitLoaded(ConsentState.Completed)
        }
    }

}
