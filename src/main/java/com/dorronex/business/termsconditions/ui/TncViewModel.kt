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

    /**
     * Null before the first emit; loadRequiredConsents sets it back to null.
     */
    private val _state = MutableStateFlow<ConsentState?>(null)
    val state = _state.asStateFlow()

    private var marketingConsent: MarketingConsent? = null
    private var consents: List<RequiredConsent> = emptyList()
    private var marketingAccepted: Boolean = false

    /**
     * Null only before the first emit. emitSuccess sets true and emitFailure sets false.
     */
    private val _marketingAccepted = MutableStateFlow<Boolean?>(null)
    val marketingAcceptedFlow = _marketingAccepted.asStateFlow()


    init {
        loadRequiredConsents()
    }

    private fun emitSuccess(pair: ConsentState?) {
        _state.value = pair
        _marketingAccepted.value = true
    }

    private fun emitFailure(pair: ConsentState?) {
        _state.value = pair
        _marketingAccepted.value = false
    }

    private fun fetchMarketingConsent() {
        marketingConsentRepository.execute(MarketingConsentObserver())
    }

    /**
     * Starts the chain: required consents first, then marketing consent from
     * RequiredConsentsObserver.
     */
    fun loadRequiredConsents() {
        getRequiredConsentsUseCase.execute(RequiredConsentsObserver())
        emitSuccess(null)
    }

    /**
     * Does nothing until marketing consent has loaded. An accepted choice submits its
     * requiredConsent, any other revokes, and both end in Completed.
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

    /**
     * Releases all four use cases when the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getRequiredConsentsUseCase.dispose()
        submitConsentsUseCase.dispose()
        marketingConsentRepository.dispose()
        revokeMarketingConsentUseCase.dispose()
    }

    fun confirmConsents() {
        val marketingConsent = marketingConsent
        // Throws IllegalArgumentException if called before marketing consent has loaded.
        require(marketingConsent != null) { "Marketing consent is required" }
        _state.value = ConsentState.Content(consents, marketingConsent)
    }

    /**
     * Only records the choice; nothing is sent until saveConsents.
     */
    fun updateMarketingAccepted(isAccepted: Boolean) {
        marketingAccepted = isAccepted
        val marketingConsent = marketingConsent
        require(marketingConsent != null) { "Marketing consent is required" }
        _state.value =
            ConsentState.Content(consents, marketingConsent.copy(isAccepted = isAccepted))
    }

    /**
     * Required consents go out first. SubmitConsentsObserver then handles marketing only if the
     * choice changed.
     */
    fun saveConsents() {
        submitConsentsUseCase.execute(SubmitConsentsObserver(), consents)
        emitSuccess(marketingConsent?.let { ConsentState.Content(consents, it) })
    }

    inner class RequiredConsentsObserver : ResultObserver<List<RequiredConsent>>() {
        override fun onResult(consents: List<RequiredConsent>) {
            this@TncViewModel.consents = consents
            fetchMarketingConsent()
        }

        override fun onError(e: Throwable) {
            emitFailure(ConsentState.Error)
        }
    }

    inner class SubmitConsentsObserver : CompletionObserver() {
        override fun onComplete() {
            marketingConsent?.let {
                // Example: loaded accepted=false and the user now chose true, so marketing is
                // submitted. If unchanged, the flow ends with Completed.
                if (marketingAccepted != it.isAccepted) {
                    submitConsents()
                } else {
                    emitFailure(ConsentState.Completed)
                }
            }

        }

        override fun onError(e: Throwable) {
            emitFailure(ConsentState.SubmittingError)
        }
    }

    inner class MarketingConsentObserver : ResultObserver<MarketingConsent>() {
        override fun onResult(mc: MarketingConsent) {
            val marketingConsent = mc
            this@TncViewModel.marketingConsent = marketingConsent
            marketingAccepted = marketingConsent.isAccepted
            emitFailure(ConsentState.Content(consents, marketingConsent))
        }

        override fun onError(e: Throwable) {
            emitFailure(ConsentState.Error)
        }
    }

    inner class RevokeConsentObserver : CompletionObserver() {
        override fun onComplete() {
            emitFailure(ConsentState.Completed)
        }

        override fun onError(e: Throwable) {
            // An error ends the flow the same way as completion.
            emitFailure(ConsentState.Completed)
        }
    }

}
